/*
 * Fades the image view in over 300 ms after a 100 ms delay, and moves the overlay to its finished
 * state with a ResultsCheckAction callback.
 */
package app.dispatch

import android.view.animation.LinearInterpolator

class OverlayRevealAction(private val activity: ScanTicketActivity2): () -> Unit {
    override fun invoke() {
        activity.binding.imageView.animate().alpha(1.0F)
                    .setDuration(300)
                    .setStartDelay(100)
                    .setInterpolator(LinearInterpolator())

        activity.binding.overlayView.transformToFinishedState(ResultsCheckAction(activity))
            }
}
