package app.play.overview

import android.animation.ValueAnimator
import app.ordersuccess.BaseOrderSuccessFragment

/**
 * Expansion of the order success lists: mode 1 sizes the direct play items list, any other mode the result list,
 * to the animated value.
 */
class ItemsExpandListener(
    private val fragment: BaseOrderSuccessFragment,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val list = if (mode == 1) fragment.binding.itemsList else fragment.binding.resultList
        list.layoutParams.height = animator.animatedValue as Int
        list.requestLayout()
    }
}
