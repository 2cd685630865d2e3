package ui.base

import io.reactivex.functions.Consumer
import logging.Logger

/**
 * RxJava's global error handler (set in NloApplication): logs errors that no subscriber could take, instead of
 * letting RxJava crash the app with them.
 */
object RxErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.error(throwable, "Undeliverable RxJava error")
    }
}
