package app.lotto.extensions

import nl.jalsatra.android.core.openapi.player.models.WalletBalances

/**
 * The whole wallet balance in cents: cash plus winnings.
 */
fun WalletBalances.totalInCents(): Long = (cashBalance ?: 0L) + (winningsBalance ?: 0L)
