/*
 * Error callback for the countdown to the expected publish time that logs the throwable as a
 * warning.
 */
package app.lottery.ui

import logging.Logger

object PublishedCountdownErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.warning(error, "Countdown to expected published timer error!")
    }
}
