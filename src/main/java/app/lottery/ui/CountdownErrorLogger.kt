/*
 * Error callback for the countdown stream that logs the throwable as a warning.
 */
package app.lottery.ui

import logging.Logger

object CountdownErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.warning(error, "Countdown timer error!")
    }
}
