/*
 * Handles a token-authentication response as a side effect: logs under the Auth0 tag, then saves a
 * new AuthSession holding only the returned access token through the authenticator's store.
 */
package app.session

import account.AuthSession
import logging.Logger
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByTokenResponse

internal class Auth0TokenRefreshHandler(
    private val authenticator: JwtAuthenticator,
) : (PlayerAuthenticateByTokenResponse) -> Unit {
    override fun invoke(response: PlayerAuthenticateByTokenResponse) {
        Logger.tag("Auth0")
        Logger.debug("Token refreshed")
        authenticator.authStore.saveSession(AuthSession(encryptedAccessToken = response.accessToken))
    }
}
