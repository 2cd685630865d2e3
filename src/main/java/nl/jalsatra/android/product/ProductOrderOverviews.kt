package nl.jalsatra.android.product

import app.draw.isPublished
import nl.jalsatra.android.core.api.productorder.ticket.MidaRex
import nl.jalsatra.android.core.openapi.models.DrawType
import nl.jalsatra.android.core.openapi.models.RaffleResult
import nl.jalsatra.android.core.openapi.subscription.models.PaymentStatus

/**
 * The rules that the ticket screens apply to a ProductOrderOverview: the top ticket, raffle codes, multi-draw and
 * add-on checks. (The shrinker had merged them into androidx/activity/CoroutineScopes.kt.)
 */
object ProductOrderOverviews {
    // While the draw is unpublished, the first of all tickets is picked. Otherwise the non-partial
    // ticket with the highest winnings wins, with ties going to the earliest. That ticket is
    // used only if its winnings are above 0; otherwise the choice falls back to the first ticket.
    @JvmStatic
    fun selectTopTicket(overview: ProductOrderOverview): MidaRex {
        val draw = overview.draw
        if (!draw.isPublished()) {
            return overview.tickets.first()
        }
        val candidates = overview.nonPartialTickets
        val top = candidates.maxByOrNull { it.totalWinnings } ?: overview.tickets.first()
        return if (top.totalWinnings <= 0L) overview.tickets.first() else top
    }

    @JvmStatic
    fun collectMyRaffleCodes(overview: ProductOrderOverview): List<String> {
        // Tickets whose myRaffleCodes is null add nothing.
        val allCodes = overview.tickets
            .mapNotNull { it.myRaffleCodes }
            .flatMap { it.asList() }
        return allCodes.distinct()
    }

    @JvmStatic
    fun intersectWinningCodes(
        ticket: MidaRex,
        winningRaffleCodes: List<String>
    ): LinkedHashSet<String>? {
        // Null when the ticket has no codes. The LinkedHashSet keeps the ticket's order and
        // drops duplicate codes.
        return ticket.myRaffleCodes?.toCollection(LinkedHashSet<String>())?.apply {
            retainAll(winningRaffleCodes)
        }
    }

    @JvmStatic
    fun commonRaffleCodes(overview: ProductOrderOverview): Set<String> {
        val ticketRaffleCodes = collectMyRaffleCodes(overview)
        val drawRaffleNumbers = collectRaffleNumbers(overview)
        // Empty when the draw has no raffle results, since collectRaffleNumbers then returns
        // an empty list.
        return ticketRaffleCodes.toMutableSet().apply {
            retainAll(drawRaffleNumbers)
        }
    }

    @JvmStatic
    fun collectRaffleNumbers(overview: ProductOrderOverview): List<String> {
        val draw = overview.draw
        // A draw with null raffleResults gives an empty list, and results whose numbers are
        // null are skipped.
        return draw.raffleResults?.mapNotNull { it.raffleNumbers }?.flatMap { it.asList() }
            ?.toList() ?: emptyList()
    }

    // Returns null when myRaffleCodes is null. Results are gathered per code, so a result
    // matching several codes appears more than once. A result with null raffleNumbers is
    // included once for every code.
    @JvmStatic
    fun filterRaffleResults(
        overview: ProductOrderOverview,
        myRaffleCodes: Set<String>?
    ): ArrayList<RaffleResult>? {
        return myRaffleCodes?.flatMapTo(ArrayList()) { code ->
            overview.draw.raffleResults?.filter { result ->
                val raffleNumbers = result.raffleNumbers
                raffleNumbers == null || code in raffleNumbers
            } ?: emptyList()
        }
    }

    @JvmStatic
    fun hasPartialSubscriptionTicket(overview: ProductOrderOverview): Boolean {
        return overview.tickets.any { ticket ->
            ticket.partial && ticket.isSubscription
        }
    }

    @JvmStatic
    fun hasUnpaidSepaTicket(overview: ProductOrderOverview): Boolean {
        // The two conditions are checked independently, so they may be met by different
        // tickets.
        return hasPartialSubscriptionTicket(overview) && overview.tickets.any { ticket ->
            ticket.subscriptionPaymentStatus == PaymentStatus.NOT_PAID && ticket.sepaError != null
        }
    }

    @JvmStatic
    fun isEligibleForMultiDraw(overview: ProductOrderOverview): Boolean {
        // Needs at least one non-partial ticket and more than one draw. Own raffle codes
        // always suffice; once the draw is published, any raffle result does too.
        if (overview.nonPartialTickets.isEmpty()) {
            return false
        }

        if (overview.drawCount <= 1) {
            return false
        }

        val draw = overview.draw
        val hasOneNumbersPerDraw = if (draw.isPublished()) {
            collectMyRaffleCodes(overview).isNotEmpty()
                    || !draw.raffleResults.isNullOrEmpty()
        } else {
            collectMyRaffleCodes(overview).isNotEmpty()
        }
        return hasOneNumbersPerDraw
    }

    @JvmStatic
    fun hasAddOnTicket(overview: ProductOrderOverview): Boolean {
        return overview.nonPartialTickets.any {
            it.ticket.addOn
        }
    }

    @JvmStatic
    fun takeIfMultiDraw(overview: ProductOrderOverview): ProductOrderOverview? {
        // LOTTO_SZ draws pass whatever the draw count; other draws need more than one.
        return if (overview.draw.drawType != DrawType.LOTTO_SZ && overview.drawCount <= 1) null else overview
    }
}
