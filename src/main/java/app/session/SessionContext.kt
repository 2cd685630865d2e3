package app.session

import account.TokenApi

/**
 * Holds the token API together with the owning [SessionService].
 */
class SessionContext(
    val sessionStorage: TokenApi,
    val authManager: SessionService,
)
