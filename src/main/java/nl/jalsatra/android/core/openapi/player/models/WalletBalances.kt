package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** The player's wallet balance in euro cents. */
data class WalletBalances(
    @Json(name = "cashBalance")
    val cashBalance: Long? = null
)
