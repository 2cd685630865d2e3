/*
 * Per-tick callback that writes the seconds into two view-model states; for 400000 seconds the
 * draw countdown gets 359999 while countdownState keeps the full 400000.
 */
package app.lottery.ui

import app.countdown.Countdown
import nl.jalsatra.android.home.HomeViewModel

class CountdownUpdater(private val viewModel: HomeViewModel) : (Long) -> Unit {
    override fun invoke(seconds: Long) {
        // Displayed countdown is capped at 99:59:59
        viewModel.drawCountdownState.value = Countdown(minOf(seconds, 359999L))
        viewModel.countdownState.value = Countdown(seconds)
    }
}
