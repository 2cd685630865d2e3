/*
 * Completes a login once account details arrive: it clears the stored username, saves a session
 * built from the login response, marks the store authenticated, publishes the details and syncs
 * the user identity. The constructor's access token, not the response token, becomes the session
 * service's pending token.
 */
package app.session

import account.AuthSession
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

internal class LoginSuccessHandler(
    private val accessToken: String,
    private val returnUrl: String?,
    private val owner: SessionService,
) : (Pair<PlayerAccountDetails, MobileLoginResponse>) -> Unit {
    override fun invoke(result: Pair<PlayerAccountDetails, MobileLoginResponse>) {
        val (details, response) = result
        owner.authStore.username = null
        val authSession = AuthSession(
            encryptedAccessToken = response.accessToken,
            encryptedUsername = response.encryptedUsername.orEmpty(),
            encryptedPassword = response.encryptedPassword.orEmpty(),
            expiresAt = SessionService.computeExpiry(response.expiresInMinutes?.times(60)),
        )
        owner.authStore.saveSession(authSession)
        owner.pendingToken = accessToken
        owner.authStore.setAuthState(AuthState.AUTHENTICATED)
        owner.accountSubject.onNext(details)
        SessionService.syncUserIdentity(owner, details.accountId)
        // A PIN is saved only when a return URL was supplied.
        returnUrl?.let { owner.saveNewPin(it) }
    }
}
