/*
 * Drives a collapse animation: each frame sets the footer's layout height from the animated value,
 * fades the footer out, and hides it near the end.
 */
package app.play.overview

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import nl.jalsatra.android.play.overview.BasePlayOverviewFragment

class CollapseAnimationListener(
    private val params: ViewGroup.LayoutParams,
    private val owner: BasePlayOverviewFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        params.height = animator.animatedValue as Int
        owner.binding.footer.requestLayout()
        // Alpha falls as one minus the squared fraction, so fraction 0.5 gives 0.75; the footer
        // becomes GONE once the fraction passes 0.99.
        owner.binding.footer.alpha = 1f - animator.animatedFraction * animator.animatedFraction
        if (animator.animatedFraction > .99) {
            owner.binding.footer.visibility = View.GONE
        }
    }
}
