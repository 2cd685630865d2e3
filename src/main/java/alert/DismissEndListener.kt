/*
 * Runs when a dismissed view's collapse animation ends: it calls onDismiss with the view, then
 * restores full alpha, a zero vertical offset and the height recorded before the collapse.
 */
package alert

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup

class DismissEndListener
    (
    private val owner: SwipeDismissTouchListener,
    private val layoutParams: ViewGroup.LayoutParams,
    private val startHeight: Int
) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        owner.callbacks.onDismiss(owner.view)
        // Reset view presentation
        owner.view.alpha = 1f
        owner.view.translationY = 0f
        layoutParams.height = startHeight
        owner.view.layoutParams = layoutParams
    }
}
