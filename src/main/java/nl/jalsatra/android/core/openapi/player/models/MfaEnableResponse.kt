package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** The web page where the player sets up two-factor sign-in. */
data class MfaEnableResponse(
    @Json(name = "ticketUrl")
    val ticketUrl: String? = null
)
