package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** The banks that take part in the iDIN identity check. */
data class IdinIssuersResponse(
    @Json(name = "issuers")
    val issuers: Array<Issuer>? = null
)
