package app.lotto.extensions

import android.view.View
import app.tickets.TicketsAdapter.Tickets
import app.tickets.TicketsAdapter.TicketsPublishedChecked
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import tickets.overview.TicketsAdapter

/**
 * Click listener of a checked ticket row's details: kind 3 opens the result overview of [first] (the order) with
 * the draw range and checked ids of [second] (the tickets adapter); kind 4, the details of a my-tickets row [second]
 * (an upcoming or a checked one; [first] is the tab's TicketsUpdateListener), opens the result overview of the row's
 * order with the row's draws and checked ids.
 */
class ItemClickListener(private val kind: Int, private val first: Any, private val second: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> (second as TicketsAdapter).let {
                TicketsResultOverviewActivity.Launcher.start(view.context, first as ProductOrderOverview, it.dateRange, it.selectedIds, false)
            }
            4 -> when (second) {
                is Tickets -> TicketsResultOverviewActivity.Launcher.start(view.context, second.order, second.drawDateRange, ArrayList(second.ticketNumbers), false)
                is TicketsPublishedChecked -> TicketsResultOverviewActivity.Launcher.start(view.context, second.order, second.drawDateRange, ArrayList(second.ticketNumbers), false)
            }
        }
    }
}
