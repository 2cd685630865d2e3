/*
 * Logs each throwable it is given as an error, with a fixed message about failing to fetch config.
 */
package app.subscription

import logging.Logger

/**
 * Error handler for the configuration.
 */
internal object ConfigErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.error(throwable, message = "Unable to fetch config from the API.")
    }
}
