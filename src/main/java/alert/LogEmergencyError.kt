package alert

import vp.a_2

/**
 * Logs a failed emergency message fetch. Nothing is rethrown.
 */
internal object LogEmergencyError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        a_2.a.n(error, "Unable to fetch emergency messages info")
    }
}
