/*
 * Builds the display state for one ticket against an optional drawn result. It marks which of the
 * ticket's numbers were drawn and flags terminal tickets. The companion object formats the prize
 * text from a prize amount and a free ticket count.
 */
package ticket.result

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import livedata.SingleLiveEvent
import app.format.FormatUtils
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.productorder.ticket.MidaRex
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.DrawnNumbersAndWinners
import nl.jalsatra.android.play.SelectedNumberRow

/**
 * View model for a single ticket result
 */
class TicketResultViewModel(
    val drawnResult: DrawnNumbersAndWinners?,
    val midaRex: MidaRex,
    isTerminalActive: Boolean,
    val numberCount: Int
) : ViewModel() {

    val ticket = midaRex.ticket
    val hasAddOn = ticket.addOn
    /**
     * True only for a TERMINAL channel with a non-blank retailTicketId while isTerminalActive is
     * false; it is set once at construction.
     */
    val isTerminalTicket = MutableLiveData<Boolean>().apply {
        val isTerminalTicketLocal =
            midaRex.channelType == ChannelType.TERMINAL && !midaRex.retailTicketId.isNullOrBlank() && !isTerminalActive
        value = isTerminalTicketLocal
    }

    val canShowPrize = SingleLiveEvent<Boolean>()

    val canShowFreeTickets = SingleLiveEvent<Boolean>()

    /**
     * The marks follow the sorted numbers: ticket [12, 3, 7] with drawn [3, …] and reserve 12
     * gives [true, false, true]. With no drawnResult the marks are null.
     */
    val selectedNumbers = SelectedNumberRow(
        ticket.numbers.sorted().toMutableList(),
        ticket.numbers.size,
        drawnResult?.let { result ->
            ticket.numbers.sorted().map {
                (result.numbers.orEmpty().contains(it) || result.reserveNumber == it)
            }
        }
    )

    companion object {
        @JvmStatic
        fun formatResult(context: Context,prizeAmount: Long, freeTicketCount: Long): String {
            var hasMonetaryPrize = prizeAmount > 0
            var hasTicketsWon = freeTicketCount > 0

            // Zero or negative values count as no win. Both wins give the combined string, one win
            // gives its own text, and neither gives the no-winnings text.
            return if (hasMonetaryPrize && hasTicketsWon) {
                // prizeAmount is divided by 100.0 before formatting, so 1250 is passed as 12.5.
                context.getString(R.string.ticket_result_won_prize_and_tickets,
                    FormatUtils.formatPrice(prizeAmount / 100.0, false, true),
                    context.resources.getQuantityString(R.plurals.Result_FreeTicketsWon_COPY, freeTicketCount.toInt(), freeTicketCount))

            } else if (hasMonetaryPrize) {
                context.getString(R.string.ticket_result_won_prize, FormatUtils.formatPrice((prizeAmount / 100.0), false, true))
            } else {
                if (hasTicketsWon) {
                    context.resources.getQuantityString(R.plurals.Result_FreeTicketsWon_COPY, freeTicketCount.toInt(), freeTicketCount)
                } else {
                    context.getString(R.string.ticket_result_no_winnings)
                }
            }
        }
    }
}
