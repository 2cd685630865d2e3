/*
 * Logs a failure to load raffle data when attached as an Rx error consumer.
 */
package app.subscription

import logging.Logger
import io.reactivex.functions.Consumer

internal object RaffleErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.error(throwable, "Failed to get raffle data.")
    }
}
