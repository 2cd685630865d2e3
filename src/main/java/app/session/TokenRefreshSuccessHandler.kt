/*
 * Finishes a token-based login refresh: it saves a session holding only the given token, stores
 * the account details, clears the pending token, marks the store authenticated, publishes the
 * account and syncs the user identity.
 */
package app.session

import account.AuthSession
import logging.Logger
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

internal class TokenRefreshSuccessHandler(
    private val owner: SessionService,
    private val token: String,
) : (PlayerAccountDetails) -> Unit {
    override fun invoke(account: PlayerAccountDetails) {
        owner.authStore.username = null
        Logger.tag("auth0")
        Logger.debug("Logged in refreshed")
        val session = AuthSession(encryptedAccessToken = token)
        owner.authStore.saveSession(session)
        Logger.tag("auth0")
        Logger.warn("STORED AUTHENTICATION DETAILS")
        owner.authStore.saveAccountDetails(account)
        // Cleared here, whereas LoginSuccessHandler sets it.
        owner.pendingToken = null
        owner.authStore.setAuthState(AuthState.AUTHENTICATED)
        owner.accountSubject.onNext(account)
        SessionService.syncUserIdentity(owner, account.accountId)
    }
}
