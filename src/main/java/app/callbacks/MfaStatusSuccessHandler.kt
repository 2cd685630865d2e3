package app.callbacks

import nl.jalsatra.android.user.auth0mfa.Auth0MfaViewModel

/**
 * The two-factor status fetched on return to the screen: once enabled, the screen closes.
 */
class MfaStatusSuccessHandler(private val viewModel: Auth0MfaViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) viewModel.finishEvent.value = Unit
    }
}
