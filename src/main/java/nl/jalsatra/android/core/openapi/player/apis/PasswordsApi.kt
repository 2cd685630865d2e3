package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset
import okhttp3.OkHttpClient

/** Changing and resetting the player's password (base path player-experience). */
class PasswordsApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** PUT /passwords with the player's token */
    fun passwordChange(sub: String, passwordChangeRequest: PasswordChangeRequest) {
        request<Any>("PUT", "/passwords", null, headers = auth(sub), body = passwordChangeRequest)
    }

    /** GET /passwords/change-link with the player's token */
    fun getPasswordChangeLink(sub: String): PasswordChangeLink =
        request<PasswordChangeLink>("GET", "/passwords/change-link", PasswordChangeLink::class.java, headers = auth(sub))!!

    /** GET /passwords/change-link with the player's token */
    fun passwordChangeLink(key: String): PasswordChangeLink = getPasswordChangeLink(key)

    /** POST /passwords/reset; the optional header Accept-Language (the mail's language) */
    fun requestPasswordReset(requestPasswordReset: RequestPasswordReset, acceptLanguage: String?) {
        request<Any>("POST", "/passwords/reset", null, headers = mapOf("Accept-Language" to acceptLanguage), body = requestPasswordReset)
    }
}
