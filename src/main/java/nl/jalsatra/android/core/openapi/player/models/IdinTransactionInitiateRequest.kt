package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** The start of an iDIN age check at the bank [issuerId]; the bank's return link carries [entranceCode] back (id and ec). */
data class IdinTransactionInitiateRequest(
    @Json(name = "issuerId")
    val issuerId: String,
    @Json(name = "entranceCode")
    val entranceCode: String? = null
)
