package app.lotto.extensions

import android.view.View
import app.tickets.TicketsUpdateListener
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import tickets.overview.TicketsAdapter

/**
 * Click listener of a checked ticket row's details: kind 3 opens the result overview of [first] (the order) with
 * the draw range and checked ids of [second] (the tickets adapter); kind 4 tells [first] (a TicketsUpdateListener).
 */
class ItemClickListener(private val kind: Int, private val first: Any, private val second: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> (second as TicketsAdapter).let {
                TicketsResultOverviewActivity.Launcher.start(view.context, first as ProductOrderOverview, it.dateRange, it.selectedIds, false)
            }
            4 -> (first as TicketsUpdateListener).onTicketsUpdated()
        }
    }
}
