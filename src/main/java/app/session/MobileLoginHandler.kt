/*
 * Stores the session from a mobile login response, records the username given at construction,
 * clears the login method and marks the store authenticated; unlike LoginSuccessHandler it
 * publishes no account details.
 */
package app.session

import account.AuthSession
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse

internal class MobileLoginHandler(
    private val owner: SessionService,
    private val username: String?,
) : (MobileLoginResponse) -> Unit {
    override fun invoke(response: MobileLoginResponse) {
        // Minutes are converted to seconds before computing the expiry, e.g. 30 gives 1800; a null
        // value stays null.
        val expiresAt = SessionService.computeExpiry(response.expiresInMinutes?.times(60))
        val authSession = AuthSession(
            encryptedAccessToken = response.accessToken,
            encryptedUsername = response.encryptedUsername.orEmpty(),
            encryptedPassword = response.encryptedPassword.orEmpty(),
            expiresAt = expiresAt,
        )
        with(owner.authStore) {
            saveSession(authSession)
            this.username = this@MobileLoginHandler.username
            loginMethod = null
            setAuthState(AuthState.AUTHENTICATED)
        }
    }
}
