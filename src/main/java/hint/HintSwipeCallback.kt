/*
 * On a swipe dismissal, removes the hint's view through HintRegistry; swipe start and end do
 * nothing.
 */
package hint

import android.view.View

internal class HintSwipeCallback(private val hint: Hint) : SwipeDismissTouchListener.SwipeCallback {

    override fun onDismiss(view: View) {
        val views = HintRegistry.views
        HintRegistry.removeHint(hint)
    }

    override fun onSwipeStart() {
    }

    override fun onSwipeEnd(view: View) {
    }
}
