package app.session

import account.AuthenticationApi2
import io.reactivex.Single

/**
 * Exchanges a JWT for an Auth0 session and stores the returned access token in [AuthStore]
 * via [Auth0TokenRefreshHandler].
 */
class JwtAuthenticator(
    private val authApi: AuthenticationApi2,
    internal val authStore: AuthStore,
) {
    /**
     * The token is saved in doOnSuccess before mapping, so subscribers get it only after storage.
     */
    fun loginByToken(token: String): Single<String?> {
        return authApi.auth0loginByJwt(token)
            .doOnSuccess(Auth0TokenRefreshHandler(this))
            .map(AccessTokenMapper)
    }
}
