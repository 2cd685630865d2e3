package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.productorder.ticket.MidaRex
import nl.jalsatra.android.product.ProductOrderOverview
import ticket.result.TicketResultViewModel

/**
 * Tells the player what the given tickets won and how to get the prize (the scanned-ticket text when the
 * overview was scanned).
 */
class ClaimPrizeDialog : DialogFragment() {

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A selected ticket narrows both sums to that ticket alone.
        val selected = args.getParcelable<MidaRex>(KEY_SELECTED)?.let { listOf(it) }
        val prizeTickets = selected ?: args.getParcelableArrayList<MidaRex>(KEY_TICKETS).orEmpty()
        val freeTicketTickets = selected ?: args.getParcelableArrayList<MidaRex>(KEY_FREE_TICKETS).orEmpty()
        val scanned = args.getParcelableArrayList<ProductOrderOverview>(KEY_OVERVIEWS).orEmpty().any { it.scanResult }
        return AlertDialog.Builder(requireContext())
            .setTitle(if (scanned) R.string.draw_scan_result_how_can_i_get_my_prize else R.string.draw_result_how_can_i_get_my_prize)
            .setMessage(
                TicketResultViewModel.formatResult(
                    requireContext(),
                    prizeTickets.sumOf { it.totalWinnings },
                    freeTicketTickets.sumOf { it.totalNumberOfFreeTickets }
                )
            )
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        private const val KEY_TICKETS = "tickets"
        private const val KEY_OVERVIEWS = "overviews"
        private const val KEY_FREE_TICKETS = "free_tickets"
        private const val KEY_SELECTED = "selected"

        /**
         * [tickets] give the money won, [freeTicketTickets] the free tickets won, [overviews] the orders they
         * belong to; a [selected] ticket replaces both lists.
         */
        fun newInstance(
            tickets: List<MidaRex>,
            overviews: List<ProductOrderOverview>,
            freeTicketTickets: List<MidaRex>,
            selected: MidaRex?
        ) = ClaimPrizeDialog().apply {
            arguments = bundleOf(
                KEY_TICKETS to ArrayList(tickets),
                KEY_OVERVIEWS to ArrayList(overviews),
                KEY_FREE_TICKETS to ArrayList(freeTicketTickets),
                KEY_SELECTED to selected
            )
        }
    }
}
