package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** The start of an iDIN age check at the bank [issuerId]. */
data class IdinTransactionInitiateRequest(
    @Json(name = "issuerId")
    val issuerId: String
)
