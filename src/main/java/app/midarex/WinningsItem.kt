/*
 * Builds the result card of a finished ticket order. It picks which draw result to check the top
 * ticket against and marks which of its sorted numbers were hit. It totals the money and free
 * tickets won across every ticket of the order, and reads raffle codes only when the order spans
 * several draws. winningsText then joins these flags into one localized sentence, using the
 * total-won wording when the order holds more than one ticket.
 */
package app.midarex

import android.content.Context
import nl.jalsatra.android.product.ProductOrderOverviews
import app.format.FormatUtils
import nl.delotto.lotto.R
import nl.jalsatra.android.core.openapi.models.DrawType
import nl.jalsatra.android.core.openapi.models.DrawnNumbersAndWinners
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.ProductOrderOverview

class WinningsItem(
    productOrderOverview: ProductOrderOverview
) : TicketItem(productOrderOverview) {

    // Lotto SZ draws and orders spanning several draws are checked against the add-on result
    val drawnNumbers: DrawnNumbersAndWinners? = if (productOrderOverview.draw.drawType != DrawType.LOTTO_SZ && overview.drawCount <= 1){
        productOrderOverview.draw.result
    } else {
        // Either branch may yield null when the draw carries no such result; then no number is
        // marked below.
        productOrderOverview.draw.addOnResult
    }

    /**
     * enabledStates runs in step with the sorted currentNumbers, and each entry is true when that
     * number was drawn or equals the reserve number. Example: ticket 12, 3, 40 against drawn 3, 7
     * and reserve 40 gives [true, false, true] for 3, 12, 40.
     */
    val selectedNumbers: SelectedNumberRow = SelectedNumberRow(
        maxSelectionCount = ticket.numbers.size,
        currentNumbers = ticket.numbers.sorted().toMutableList(),
        enabledStates = drawnNumbers?.let { winningNumbers ->
            ticket.numbers.sorted().map { number ->
                number.toInt() in winningNumbers.numbers.orEmpty() || winningNumbers.reserveNumber == number.toInt()
            }.toMutableList()
        }
    )

    /**
     * Non-null only when takeIfMultiDraw keeps the order. Otherwise raffleIds is null and
     * hasRaffle is false.
     */
    private val raffleOverview = ProductOrderOverviews.takeIfMultiDraw(productOrderOverview)
    val raffleIds: Set<String>? = raffleOverview?.let { ProductOrderOverviews.commonRaffleCodes(it) }

    /**
     * Summed over all tickets of the order, not just the top ticket. The amount is in cents and is
     * divided by 100 when formatted, so 1250 becomes 12.50.
     */
    val totalWinnings: Long = overview.tickets.sumOf { it.totalWinnings }
    val freeTickets: Long = overview.tickets.sumOf { it.totalNumberOfFreeTickets }
    val hasWinnings: Boolean = totalWinnings > 0
    val hasFreeTickets: Boolean = freeTickets > 0
    /**
     * False for both a null and an empty code set.
     */
    val hasRaffle: Boolean = !raffleIds.isNullOrEmpty()


    /**
     * Branches are tried top to bottom, so every case with a raffle is handled before the plain
     * money and free-ticket cases.
     */
    fun winningsText(context: Context): String {
        return when {
            hasWinnings && hasRaffle && hasFreeTickets -> {
                // If filterRaffleResults gives null, the text falls back to the prizes-and-tickets
                // wording without raffle prizes.
                val prizes = ProductOrderOverviews.filterRaffleResults(overview, raffleIds)?.map { it.prizeDescription }?.joinToString()
                val totalValue = FormatUtils.formatPrice(totalWinnings / 100.0, false, true)
                // The count picks the plural form as an Int and is also the format argument.
                val quantity = context.resources.getQuantityString(
                    R.plurals.Ticket_FreeTickets_COPY,
                    freeTickets.toInt(),
                    freeTickets
                )
                val winnings = prizes?.let {
                    context.getString(R.string.ticket_bundle_won_raffle_prizes_plus_tickets, it, totalValue, quantity)
                } ?: context.getString(R.string.ticket_bundle_won_prizes_and_tickets, totalValue, quantity)
                context.getString(if (ticketCount > 1) R.string.ticket_bundle_total_won else R.string.ticket_bundle_won, winnings)
            }
            // Money and raffle but no free tickets.
            hasWinnings && hasRaffle && !hasFreeTickets -> {
                val prizes = ProductOrderOverviews.filterRaffleResults(overview, raffleIds)?.map { it.prizeDescription }?.joinToString()
                val totalValue = FormatUtils.formatPrice(totalWinnings / 100.0, false, true)
                val winnings = prizes?.let {
                    context.getString(R.string.ticket_bundle_won_raffle_prizes_and_prizes, it, totalValue)
                } ?: context.getString(R.string.ticket_bundle_won_prizes, totalValue)
                context.getString(if (ticketCount > 1) R.string.ticket_bundle_total_won else R.string.ticket_bundle_won, winnings)
            }
            // Raffle and free tickets but no money.
            hasRaffle && !hasWinnings && hasFreeTickets -> {
                val prizes = ProductOrderOverviews.filterRaffleResults(overview, raffleIds)?.map { it.prizeDescription }?.joinToString()
                val quantity = context.resources.getQuantityString(
                    R.plurals.Ticket_FreeTickets_COPY,
                    freeTickets.toInt(),
                    freeTickets
                )
                val winnings = prizes?.let {
                    context.getString(R.string.ticket_bundle_won_raffle_prizes_and_tickets, it, quantity)
                } ?: context.getString(R.string.ticket_bundle_won_tickets, quantity)
                context.getString(if (ticketCount > 1) R.string.ticket_bundle_total_won else R.string.ticket_bundle_won, winnings)
            }
            // Raffle alone. With no prize descriptions it reads as no winnings, even though a
            // raffle code exists.
            hasRaffle -> {
                val prizes = ProductOrderOverviews.filterRaffleResults(overview, raffleIds)?.map { it.prizeDescription }?.joinToString()
                prizes?.let {
                    context.getString(if (ticketCount > 1) R.string.ticket_bundle_total_won else R.string.ticket_bundle_won, it)
                } ?: context.getString(R.string.ticket_bundle_no_winnings)
            }
            // Reached only without a raffle, so no prize descriptions are looked up.
            hasWinnings && hasFreeTickets -> {
                val totalValue = FormatUtils.formatPrice(totalWinnings / 100.0, false, true)
                val quantity = context.resources.getQuantityString(
                    R.plurals.Ticket_FreeTickets_COPY,
                    freeTickets.toInt(),
                    freeTickets
                )
                context.getString(
                    if (ticketCount > 1) R.string.ticket_bundle_total_won else R.string.ticket_bundle_won,
                    context.getString(R.string.ticket_bundle_won_prizes_and_tickets, totalValue, quantity)
                )
            }
            // Money only: the formatted amount is the whole inner text.
            hasWinnings -> context.getString(
                if (ticketCount > 1) R.string.ticket_bundle_total_won else R.string.ticket_bundle_won,
                FormatUtils.formatPrice(totalWinnings / 100.0, false, true)
            )
            // Free tickets only: the plural phrase is the whole inner text.
            hasFreeTickets -> {
                val quantity = context.resources.getQuantityString(
                    R.plurals.Ticket_FreeTickets_COPY,
                    freeTickets.toInt(),
                    freeTickets
                )
                context.getString(
                    if (ticketCount > 1) R.string.ticket_bundle_total_won else R.string.ticket_bundle_won,
                    quantity
                )
            }
            else -> context.getString(R.string.ticket_bundle_no_winnings)
        }
    }
}
