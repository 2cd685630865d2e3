/*
 * Applies each frame of an integer ValueAnimator according to mode: 0 sets the height in a layout
 * params object, and any other mode sets a view's bottom padding to the value while the keyboard
 * is open, or to 0 otherwise.
 */
package alert

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import ime.ImeState

// Animation update handler
class DismissAnimationUpdater(private val mode: Int, private val target: Any, private val owner: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // Assigning the params back to the view makes it lay out again at the new height.
            0 -> {
                (target as ViewGroup.LayoutParams).height =
                    (animation.animatedValue as Int)
                (owner as SwipeDismissTouchListener).view.layoutParams =
                    target
            }

            else -> {
                val view = target as View
                val imeState = owner as ImeState
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    if (imeState.isOpen) animation.animatedValue as Int else 0
                )
            }
        }
    }
}
