package errors

import logging.Logger

/**
 * Error callback of a subscription whose failures are only logged.
 */
object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.error(error)
    }
}
