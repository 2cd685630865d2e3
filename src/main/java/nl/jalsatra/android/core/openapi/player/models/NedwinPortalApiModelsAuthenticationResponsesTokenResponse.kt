package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A one-time token that opens the website logged in, and how long it lasts as hh:mm:ss. */
data class NedwinPortalApiModelsAuthenticationResponsesTokenResponse(
    @Json(name = "token")
    val token: String? = null,
    @Json(name = "expiresIn")
    val expiresIn: String? = null
)
