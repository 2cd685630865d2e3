package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A web page where the player changes the password. */
data class PasswordChangeLink(
    @Json(name = "link")
    val link: String? = null
)
