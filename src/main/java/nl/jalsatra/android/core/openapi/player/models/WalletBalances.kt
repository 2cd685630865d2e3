package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** The player's wallet balance in euro cents: cash and winnings. */
data class WalletBalances(
    @Json(name = "cashBalance")
    val cashBalance: Long? = null,
    @Json(name = "winningsBalance")
    val winningsBalance: Long? = null
)
