package app.play.overview

import android.os.CountDownTimer

/**
 * Counts down once per second, updating discountCode with the remaining time, and clears it to
 * null when finished.
 */
class SalesClosedTimer(millisInFuture: Long, val fragment: PlayOverviewFragment) : CountDownTimer(
    millisInFuture,
    1000
) {
    override fun onFinish() {
        fragment.viewModel.discountCode.setValue(null)
    }

    override fun onTick(millisUntilFinished: Long) {
        fragment.viewModel.discountCode.setValue(fragment.getSalesClosedMessage(millisUntilFinished))
    }
}
