package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A bank that can be chosen: its name and the value sent for it. */
data class Issuer(
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "value")
    val value: String? = null
)
