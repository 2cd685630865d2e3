package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A token from the sign-in service, to be exchanged for an access token. */
data class PlayerAuthenticateByToken(
    @Json(name = "token")
    val token: String
)
