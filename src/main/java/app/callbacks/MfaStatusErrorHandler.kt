package app.callbacks

import logging.Logger

/**
 * Fetching the two-factor status failed: only logged.
 */
class MfaStatusErrorHandler private constructor() : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.error(error, "Failed to fetch MFA status")
    }

    companion object {
        val INSTANCE = MfaStatusErrorHandler()
    }
}
