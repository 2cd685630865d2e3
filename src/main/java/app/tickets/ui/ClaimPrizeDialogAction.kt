/*
 * Opens a claim-prize dialog for the order overview held by the given disclaimer state, passing
 * that order's tickets as both ticket lists. The callback argument is cast to Boolean but
 * otherwise unused.
 */
package app.tickets.ui

import androidx.fragment.app.FragmentManager
import dialog.ClaimPrizeDialog

internal class ClaimPrizeDialogAction(
    private val claimState: TicketsResultOverviewAdapter.Disclaimer,
    private val fragmentManager: FragmentManager
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as Boolean
        val winner =
            claimState.productOrderOverview
        val winningOrderTickets = winner.tickets
        ClaimPrizeDialog.newInstance(winningOrderTickets, listOf(winner), winningOrderTickets, null)
            .show(fragmentManager, "claim-prize-dialog")
    }
}
