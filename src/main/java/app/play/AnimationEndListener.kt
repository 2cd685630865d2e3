/*
 * On animation end, re-enables the container, clears the animator's listeners, then adds a ticket
 * through playViewModel, which must be non-null.
 */
package app.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup

class AnimationEndListener(
    private val container: ViewGroup,
    private val viewModel: NumberChooserViewModel
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        container.isEnabled = true
        animation.removeAllListeners()

        viewModel.playViewModel!!.addTicketFromTickets(true, false)
    }
}
