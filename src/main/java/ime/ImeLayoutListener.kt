package ime

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Pre-draw listener on an activity's decor view: when the hidden bottom part (the keyboard) crosses a fifth
 * of the screen, reports the new [ImeState] to [observer] with an animator from the old to the new keyboard height.
 */
class ImeLayoutListener(private val rootView: View, private val observer: ImeStateObserver) :
    ViewTreeObserver.OnPreDrawListener {

    private var keyboardHeight = 0
    private var isOpen = false

    override fun onPreDraw(): Boolean {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val screenHeight = rootView.rootView.height
        val height = screenHeight - visible.bottom
        val open = height > screenHeight / 5
        if (open != isOpen) {
            isOpen = open
            val animator = ValueAnimator.ofInt(keyboardHeight, height).setDuration(300L)
            observer.onState(animator, ImeState(open))
            animator.start()
        }
        keyboardHeight = height
        return true
    }
}
