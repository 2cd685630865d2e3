package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** The banks that take iDEAL payments. */
data class IdealIssuersResponse(
    @Json(name = "issuers")
    val issuers: Array<Issuer>? = null
)
