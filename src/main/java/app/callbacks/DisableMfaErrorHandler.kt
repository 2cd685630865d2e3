package app.callbacks

import logging.Logger
import nl.jalsatra.android.user.auth0mfa.Auth0MfaViewModel

/**
 * Disabling two-factor login failed: logs it and turns the switch back on.
 */
class DisableMfaErrorHandler(private val viewModel: Auth0MfaViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.error(error, "Failed to disable MFA")
        viewModel.switchChecked.value = true
    }
}
