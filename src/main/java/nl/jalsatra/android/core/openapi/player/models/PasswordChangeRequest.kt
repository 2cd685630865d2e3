package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A new password, typed twice. */
data class PasswordChangeRequest(
    @Json(name = "password")
    val password: String,
    @Json(name = "confirmation")
    val confirmation: String
)
