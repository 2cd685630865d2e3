package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A started deposit: the payment page to open. */
data class WalletDeposit(
    @Json(name = "redirectUrl")
    val redirectUrl: String? = null
)
