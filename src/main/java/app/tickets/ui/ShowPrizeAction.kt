package app.tickets.ui

import androidx.fragment.app.FragmentManager
import dialog.ClaimPrizeDialog
import nl.jalsatra.android.core.api.productorder.ticket.MidaRex

/**
 * On a checked ticket's prize event, shows what [ticket] (one of [tickets]) won and how to get it.
 */
internal class ShowPrizeAction(
    private val tickets: List<MidaRex>,
    private val ticket: MidaRex,
    private val fragmentManager: FragmentManager
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        ClaimPrizeDialog.newInstance(tickets, emptyList(), tickets, ticket)
            .show(fragmentManager, "claim-prize-dialog")
    }
}
