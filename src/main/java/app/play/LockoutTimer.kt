/*
 * Counts down a purchase lockout in one-second ticks, putting the remaining time into the purchase
 * title; at the end it clears the title and calls loadDraws(3).
 */
package app.play

import android.os.CountDownTimer
import nl.jalsatra.android.play.BasePlayViewModel

class LockoutTimer(
        millis: Long,
        private val activity: PlayActivity2
) : CountDownTimer(
        millis,
        1000
) {
    override fun onTick(millisUntilFinished: Long) {
        activity.purchaseViewModel.title.setValue(
                BasePlayViewModel.salesClosedMessage(activity, millisUntilFinished)
        )
    }

    override fun onFinish() {
        activity.purchaseViewModel.title.setValue(null)
        activity.drawViewModel.loadDraws(3)
    }
}
