/*
 * Error handler that logs a failed emergency message fetch with its throwable.
 */
package alert

import timber.log.Timber

internal object LogEmergencyError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "Unable to fetch emergency messages info")
    }
}
