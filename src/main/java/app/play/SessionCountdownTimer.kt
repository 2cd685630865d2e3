/*
 * Counts down to the close of sales in one-second ticks, writing a closing message into the
 * purchase view model's subtitle on each tick. When the time runs out, it clears that subtitle and
 * asks the draw view model to reload draws.
 */
package app.play

import android.os.CountDownTimer
import nl.jalsatra.android.play.BasePlayViewModel

class SessionCountdownTimer(
    millisInFuture: Long,
    private val playActivity: PlayActivity2
) : CountDownTimer(
    millisInFuture,
    1000
) {
    /**
     * The message is cleared before the draws are reloaded with 2.
     */
    override fun onFinish() {
        val purchaseViewModel = playActivity.purchaseViewModel
        purchaseViewModel.subtitle.value = null
        playActivity.drawViewModel.loadDraws(2)
    }
    
    /**
     * Each tick passes the remaining milliseconds to salesWillCloseMessage, which builds the
     * subtitle text.
     */
    override fun onTick(millisUntilFinished: Long) {
        // Update countdown message every second
        val purchaseViewModel = playActivity.purchaseViewModel
        purchaseViewModel.subtitle.value = BasePlayViewModel.salesWillCloseMessage(
            playActivity,
            millisUntilFinished
        )
    }
}
