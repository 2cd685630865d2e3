package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** The access token given for a sign-in service's token. */
data class PlayerAuthenticateByTokenResponse(
    @Json(name = "accessToken")
    val accessToken: String? = null
)
