package app.play.overview

import android.animation.ValueAnimator
import app.ordersuccess.BaseOrderSuccessFragment

/**
 * Height animation of the order success lists: mode 1 sizes the result list, any other mode the direct play items
 * list, to the animated value.
 */
class HeightAnimationListener(
    private val fragment: BaseOrderSuccessFragment,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val list = if (mode == 1) fragment.binding.resultList else fragment.binding.itemsList
        list.layoutParams.height = animator.animatedValue as Int
        list.requestLayout()
    }
}
