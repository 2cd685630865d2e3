package app.play

import timber.log.Timber

internal object ProductOrderErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Only the fixed message goes to Timber.w; the throwable itself is not passed on.
        Timber.w("Product order could not be verified")
    }
}
