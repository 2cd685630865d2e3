package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import okhttp3.OkHttpClient

/** The app's own login: with username and password, or again with the PIN (base path player-experience). */
class MobileAuthenticationApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** POST /mobile/login; the optional headers X-Correlation-Id and Accept-Language */
    fun mobileLogin(xCorrelationId: String?, acceptLanguage: String?, mobileLoginRequest: MobileLoginRequest): MobileLoginResponse =
        request<MobileLoginResponse>(
            "POST", "/mobile/login", MobileLoginResponse::class.java,
            headers = headers(xCorrelationId, acceptLanguage), body = mobileLoginRequest
        )!!

    /** POST /mobile/relogin; the optional headers X-Correlation-Id and Accept-Language */
    fun mobileReLogin(xCorrelationId: String?, acceptLanguage: String?, mobileReLoginRequest: MobileReLoginRequest): MobileLoginResponse =
        request<MobileLoginResponse>(
            "POST", "/mobile/relogin", MobileLoginResponse::class.java,
            headers = headers(xCorrelationId, acceptLanguage), body = mobileReLoginRequest
        )!!

    private fun headers(xCorrelationId: String?, acceptLanguage: String?) =
        mapOf("X-Correlation-Id" to xCorrelationId, "Accept-Language" to acceptLanguage)
}
