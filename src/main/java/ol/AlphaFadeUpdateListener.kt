package ol

import android.animation.ValueAnimator
import android.view.View

/**
 * Fades [icon] along the animator's value; once a fade-out ([visible] false) ends, the icon is hidden.
 */
class AlphaFadeUpdateListener(private val icon: View, private val visible: Boolean) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        icon.alpha = animation.animatedValue as Float
        if (!visible && animation.animatedFraction == 1f) icon.visibility = View.INVISIBLE
    }
}
