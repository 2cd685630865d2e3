/*
 * Logs a failure to load upsell data when used as an Rx error consumer.
 */
package app.subscription

import logging.Logger
import io.reactivex.functions.Consumer

internal object UpsellErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.error(throwable, "Failed to get upsell data.")
    }
}
