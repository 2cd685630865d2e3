package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse
import nl.jalsatra.android.core.openapi.player.models.MfaSettings
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset
import okhttp3.OkHttpClient

/**
 * Login, PIN, password and two-factor calls under their short names; each is the same call (method and path)
 * as in [MobileAuthenticationApi], [PasswordsApi] or [IdentityProviderApi] (base path player-experience).
 */
class AuthenticationApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** POST /mobile/login */
    fun loginMobile(mobileLoginRequest: MobileLoginRequest): MobileLoginResponse =
        request<MobileLoginResponse>("POST", "/mobile/login", MobileLoginResponse::class.java, body = mobileLoginRequest)!!

    /** POST /mobile/relogin, [secret] in the X-Pin-Secret header */
    fun reLoginMobile(mobileReLoginRequest: MobileReLoginRequest, secret: String?): MobileLoginResponse =
        request<MobileLoginResponse>(
            "POST", "/mobile/relogin", MobileLoginResponse::class.java,
            headers = mapOf("X-Pin-Secret" to secret), body = mobileReLoginRequest
        )!!

    /** POST /mobile/relogin, [pincode] in the X-Pin-Secret header */
    fun changePincode(mobileReLoginRequest: MobileReLoginRequest, pincode: String?): MobileLoginResponse =
        reLoginMobile(mobileReLoginRequest, pincode)

    /** PUT /passwords with the player's token */
    fun changePassword(accessToken: String, passwordChangeRequest: PasswordChangeRequest) {
        request<Any>("PUT", "/passwords", null, headers = auth(accessToken), body = passwordChangeRequest)
    }

    /** POST /passwords/reset */
    fun requestPasswordReset(requestPasswordReset: RequestPasswordReset) {
        request<Any>("POST", "/passwords/reset", null, body = requestPasswordReset)
    }

    /** GET /identity-provider/mfa with the player's token */
    fun getMfaSettings(token: String): MfaSettings =
        request<MfaSettings>("GET", "/identity-provider/mfa", MfaSettings::class.java, headers = auth(token))!!

    /** GET /identity-provider/mfa with the player's token */
    fun mfaSettings(key: String): MfaSettings = getMfaSettings(key)

    /** POST /identity-provider/mfa with the player's token */
    fun enableMfa(token: String): MfaEnableResponse =
        request<MfaEnableResponse>("POST", "/identity-provider/mfa", MfaEnableResponse::class.java, headers = auth(token))!!

    /** DELETE /identity-provider/mfa with the player's token */
    fun disableMfa(token: String) {
        request<Any>("DELETE", "/identity-provider/mfa", null, headers = auth(token))
    }
}
