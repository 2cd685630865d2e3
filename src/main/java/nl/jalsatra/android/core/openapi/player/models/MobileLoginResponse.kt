package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A session: the access token, how long it lasts, and the credentials encrypted for a later login with the PIN. */
data class MobileLoginResponse(
    @Json(name = "accessToken")
    val accessToken: String,
    @Json(name = "encryptedUsername")
    val encryptedUsername: String? = null,
    @Json(name = "encryptedPassword")
    val encryptedPassword: String? = null,
    @Json(name = "expiresInMinutes")
    val expiresInMinutes: Int? = null
)
