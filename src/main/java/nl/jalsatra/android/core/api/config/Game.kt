/*
 * Holds a game's configuration as read from JSON by Moshi: ticket prices, per-order ticket, draw
 * and amount limits, countdown and draw-result intervals, wallet deposit options, legal texts and
 * draw settings. Three home entries each pair a ticket amount with its total price. The deposit
 * options, disclaimer and license are exposed through InfoProvider. Equality and hashing are
 * written out by hand so that the deposit array is compared by its contents.
 */
package nl.jalsatra.android.core.api.config

import com.squareup.moshi.JsonClass
import config.DrawSettings
import config.InfoProvider

/**
 * Moshi generates this class's adapter at compile time, so minimalJackpot takes its default when
 * the key is absent.
 */
@JsonClass(generateAdapter = true)
data class Game(
    val homeEntry1: HomeEntry,
    val homeEntry2: HomeEntry,
    val homeEntry3: HomeEntry,
    val ticketPrice: Int,
    val ticketPriceXL: Int,
    val defaultTicketAmount: Int,
    val maxTicketsPerOrder: Int,
    val maxDrawsPerOrder: Int,
    val maxTicketsPerOrderRetail: Int,
    val maxDrawsPerOrderRetail: Int,
    val countdownInterval: Int,
    val drawResultsInterval: Long,
    override val walletDepositOptions: Array<Int>,
    override val disclaimer: String,
    val gamblingTax: String,
    override val license: String,
    val minimalJackpot: Long = 250_000_000,
    val maxAmountPerOrder: Long?,
    val vouchersEnabled: Boolean?,
    val draws: DrawSettings
) : InfoProvider {
    /**
     * A null maxAmountPerOrder falls back to 10_000; a configured 0 stays 0.
     */
    val orderLimit: Long
        get() = this.maxAmountPerOrder ?: 10_000

    // The retail limits are not part of equality or the hash code.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This rejects null and objects of any other class.
        if (javaClass != other?.javaClass) return false

        other as Game

        if (homeEntry1 != other.homeEntry1) return false
        if (homeEntry2 != other.homeEntry2) return false
        if (homeEntry3 != other.homeEntry3) return false
        if (ticketPrice != other.ticketPrice) return false
        if (ticketPriceXL != other.ticketPriceXL) return false
        if (defaultTicketAmount != other.defaultTicketAmount) return false
        if (maxTicketsPerOrder != other.maxTicketsPerOrder) return false
        if (maxDrawsPerOrder != other.maxDrawsPerOrder) return false
        if (countdownInterval != other.countdownInterval) return false
        if (drawResultsInterval != other.drawResultsInterval) return false
        // Arrays compare by reference with !=, so contents are compared element by element here.
        if (!walletDepositOptions.contentEquals(other.walletDepositOptions)) return false
        if (disclaimer != other.disclaimer) return false
        if (gamblingTax != other.gamblingTax) return false
        if (license != other.license) return false
        if (minimalJackpot != other.minimalJackpot) return false
        if (maxAmountPerOrder != other.maxAmountPerOrder) return false
        if (vouchersEnabled != other.vouchersEnabled) return false
        if (draws != other.draws) return false

        return true
    }

    /**
     * Combines the same fields that equals checks, so equal games hash alike.
     */
    override fun hashCode(): Int {
        var result = homeEntry1.hashCode()
        result = 31 * result + homeEntry2.hashCode()
        result = 31 * result + homeEntry3.hashCode()
        result = 31 * result + ticketPrice
        result = 31 * result + ticketPriceXL
        result = 31 * result + defaultTicketAmount
        result = 31 * result + maxTicketsPerOrder
        result = 31 * result + maxDrawsPerOrder
        result = 31 * result + countdownInterval
        result = 31 * result + drawResultsInterval.hashCode()
        result = 31 * result + walletDepositOptions.contentHashCode()
        result = 31 * result + disclaimer.hashCode()
        result = 31 * result + gamblingTax.hashCode()
        result = 31 * result + license.hashCode()
        result = 31 * result + minimalJackpot.hashCode()
        // A null nullable field adds 0 instead of a hash.
        result = 31 * result + (maxAmountPerOrder?.hashCode() ?: 0)
        result = 31 * result + (vouchersEnabled?.hashCode() ?: 0)
        result = 31 * result + draws.hashCode()
        return result
    }

    /**
     * Generated equals compares both ints, so home entries match by value.
     */
    data class HomeEntry(
        val ticketAmount: Int,
        val totalPrice: Int
    )
}
