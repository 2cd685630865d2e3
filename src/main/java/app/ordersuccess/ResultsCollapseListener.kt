package app.ordersuccess

import android.animation.ValueAnimator

/**
 * Collapse of the order success result list: sizes it to the animated value.
 */
class ResultsCollapseListener(private val fragment: BaseOrderSuccessFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val list = fragment.binding.resultList
        list.layoutParams.height = animator.animatedValue as Int
        list.requestLayout()
    }
}
