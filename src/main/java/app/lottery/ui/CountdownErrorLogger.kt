package app.lottery.ui

import app.logging.Logger

/**
 * The error is only logged as a warning, and the countdown stream then stops.
 */
object CountdownErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.warning(error, "Countdown timer error!")
    }
}
