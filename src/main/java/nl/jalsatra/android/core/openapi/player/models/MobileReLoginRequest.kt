package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A login with the credentials the server handed out encrypted at login, and the PIN; [salt] is the PIN secret's new salt. */
data class MobileReLoginRequest(
    @Json(name = "encryptedUsername")
    val encryptedUsername: String,
    @Json(name = "encryptedPassword")
    val encryptedPassword: String,
    @Json(name = "pincode")
    val pincode: String,
    @Json(name = "salt")
    val salt: String
)
