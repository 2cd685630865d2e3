package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A login with username and password; [pincode] and [salt] set the secret for later logins with the PIN. */
data class MobileLoginRequest(
    @Json(name = "username")
    val username: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "pincode")
    val pincode: String? = null,
    @Json(name = "salt")
    val salt: String? = null
)
