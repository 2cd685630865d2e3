package app.play.overview

import android.animation.ValueAnimator
import android.view.View

/**
 * Collapse of the subscription overview's ticket list: the icon turns back and the list fades out, hidden at the end.
 */
class TicketHideListener(private val fragment: TicketFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        fragment.binding.icon.rotation = -180f + animator.animatedFraction * 180f
        fragment.binding.optionList.alpha = 1f - animator.animatedFraction * animator.animatedFraction
        if (animator.animatedFraction > .99) {
            fragment.binding.optionList.visibility = View.GONE
        }
    }
}
