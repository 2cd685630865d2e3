package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A request for a password reset mail. */
data class RequestPasswordReset(
    @Json(name = "email")
    val email: String
)
