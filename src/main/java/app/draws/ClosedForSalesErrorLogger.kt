package app.draws

import logging.Logger

/**
 * Logs error if timer fails.
 *
 */
object ClosedForSalesErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Only logs the error; nothing here rethrows or cancels the timer.
        Logger.error(error, "Countdown to closed for sales timer error!")
    }
}
