package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A started iDIN age check: its ids and the bank page to open. */
data class IdinTransactionInitiateResponse(
    @Json(name = "transactionId")
    val transactionId: String? = null,
    @Json(name = "providerReference")
    val providerReference: String? = null,
    @Json(name = "redirectUrl")
    val redirectUrl: String? = null
)
