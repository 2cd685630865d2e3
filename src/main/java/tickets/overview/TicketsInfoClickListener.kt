package tickets.overview

import android.content.Context
import android.view.View
import app.tickets.TicketsAdapter.TicketsPublished
import app.tickets.TicketsUpdateListener
import nl.jalsatra.android.tickets.TicketsViewModel
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity

/**
 * Click on a published ticket row's details button: opens the result overview of the order with the row's draws and
 * checked ids.
 */
class TicketsInfoClickListener(
    private val listener: TicketsUpdateListener,
    private val viewModel: TicketsViewModel,
    private val context: Context,
    private val item: TicketsPublished
) : View.OnClickListener {
    override fun onClick(view: View) {
        TicketsResultOverviewActivity.Launcher.start(context, item.order, item.drawDateRange, ArrayList(item.ticketNumbers), false)
    }
}
