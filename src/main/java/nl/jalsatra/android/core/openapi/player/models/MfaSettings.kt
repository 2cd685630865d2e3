package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** Whether two-factor sign-in is on. */
data class MfaSettings(
    @Json(name = "enabled")
    val enabled: Boolean? = null
)
