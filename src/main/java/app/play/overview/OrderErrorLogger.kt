/*
 * Error callback that logs a failed order creation together with its throwable.
 */
package app.play.overview

import logging.Logger

internal object OrderErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.instance.error(error, "Unable to create order!")
    }
}
