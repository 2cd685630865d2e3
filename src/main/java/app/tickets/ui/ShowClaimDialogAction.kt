package app.tickets.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import dialog.ClaimPrizeDialog
import nl.jalsatra.android.core.api.productorder.ticket.MidaRex
import nl.jalsatra.android.product.ProductOrdersViewModel

/**
 * On a ticket's claim event, shows how to get the prize and free tickets of [ticket].
 */
internal class ShowClaimDialogAction(
    lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val ticket: MidaRex,
    productOrdersViewModel: ProductOrdersViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        ClaimPrizeDialog.newInstance(listOf(ticket), emptyList(), listOf(ticket), ticket)
            .show(fragmentManager, "claim-prize-dialog")
    }
}

/** The playing ticket's claim event opens the same dialog. */
internal typealias ClaimFreeTicketAction = ShowClaimDialogAction
