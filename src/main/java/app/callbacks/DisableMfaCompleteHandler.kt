package app.callbacks

import nl.jalsatra.android.user.auth0mfa.Auth0MfaViewModel

/**
 * Two-factor login is disabled: the screen closes.
 */
class DisableMfaCompleteHandler(private val viewModel: Auth0MfaViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.finishEvent.value = Unit
    }
}
