/*
 * Logs any throwable it receives as a failed account page fetch, for use as an Rx error consumer.
 */
package app.subscription

import logging.Logger
import io.reactivex.functions.Consumer

internal object AccountPageErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.error(throwable, "Unable to fetch account page from the API.")
    }
}
