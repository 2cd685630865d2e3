package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.models.MfaEnableRequest
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByToken
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByTokenResponse
import okhttp3.OkHttpClient

/** Calls tied to the sign-in service: token exchange, its password page, two-factor sign-in (base path player-experience). */
class IdentityProviderApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** POST /identity-provider/login */
    fun loginByJwt(playerAuthenticateByToken: PlayerAuthenticateByToken): PlayerAuthenticateByTokenResponse =
        request<PlayerAuthenticateByTokenResponse>(
            "POST", "/identity-provider/login", PlayerAuthenticateByTokenResponse::class.java, body = playerAuthenticateByToken
        )!!

    /** GET /passwords/change-link with the player's token */
    fun getPasswordChangeLink(playerToken: String): PasswordChangeLink =
        request<PasswordChangeLink>("GET", "/passwords/change-link", PasswordChangeLink::class.java, headers = auth(playerToken))!!

    /** POST /identity-provider/mfa with the player's token */
    fun mfaEnable(userId: String, mfaEnableRequest: MfaEnableRequest): MfaEnableResponse =
        request<MfaEnableResponse>(
            "POST", "/identity-provider/mfa", MfaEnableResponse::class.java, headers = auth(userId), body = mfaEnableRequest
        )!!

    /** DELETE /identity-provider/mfa with the player's token */
    fun mfaReset(userId: String) {
        request<Any>("DELETE", "/identity-provider/mfa", null, headers = auth(userId))
    }
}
