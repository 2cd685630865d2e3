/*
 * Logs a failure to load the action cards; fetchActionsContent attaches it with doOnError.
 */
package app.subscription

import logging.Logger
import io.reactivex.functions.Consumer

internal object ActionErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.error(throwable, "Failed to get action data.")
    }
}
