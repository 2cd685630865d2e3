package app.draws

import nl.jalsatra.android.draw.DrawsViewModel

/**
 * Cancels the countdown timer and sets loadingState to null.
 *
 */
class ClosedForSalesAction(private val drawsViewModel: DrawsViewModel) : () -> Unit {
    override fun invoke() {
        // Cancels the view model's single countdownTimer, whichever countdown started it.
        drawsViewModel.countdownTimer.cancel()
        drawsViewModel.loadingState.setValue(null)
    }
}
