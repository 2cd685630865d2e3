package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A deposit of [amount] euro cents into the wallet through the bank [issuer], under the app's [transactionId]. */
data class WalletDepositRequest(
    @Json(name = "transactionId")
    val transactionId: String,
    @Json(name = "amount")
    val amount: Long,
    @Json(name = "issuer")
    val issuer: String
)
