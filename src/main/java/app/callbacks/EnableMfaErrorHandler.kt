package app.callbacks

import logging.Logger
import nl.jalsatra.android.user.auth0mfa.Auth0MfaViewModel

/**
 * Enabling two-factor login failed: logs it and turns the switch back off.
 */
class EnableMfaErrorHandler(private val viewModel: Auth0MfaViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.error(error, "Failed to enable MFA")
        viewModel.switchChecked.value = false
    }
}
