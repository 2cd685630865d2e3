/*
 * Logs a failed CMS prefetch; the message notes the app may fall back to cached data.
 */
package app.subscription

import logging.Logger
import io.reactivex.functions.Consumer

internal object PrefetchErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.error(throwable, "Prefetch of CMS info failed. App might use cached or fallback data.")
    }
}
