package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.models.NedwinPortalApiModelsAuthenticationResponsesTokenResponse
import okhttp3.OkHttpClient

/** One-time tokens that open the website logged in (base path player-experience). */
class MobileAuthenticationQ42LegacyApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** POST /mobile/one-time-token with the player's token */
    fun generateOneTimeToken(accessToken: String): NedwinPortalApiModelsAuthenticationResponsesTokenResponse =
        request<NedwinPortalApiModelsAuthenticationResponsesTokenResponse>(
            "POST", "/mobile/one-time-token", NedwinPortalApiModelsAuthenticationResponsesTokenResponse::class.java,
            headers = auth(accessToken)
        )!!
}
