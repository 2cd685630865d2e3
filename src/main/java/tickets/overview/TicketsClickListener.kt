package tickets.overview

import android.content.Context
import android.view.View
import app.tickets.TicketsAdapter.TicketsPublished
import app.tickets.TicketsUpdateListener
import nl.jalsatra.android.tickets.TicketsViewModel

/**
 * Click on a published ticket row: opens the order's result overview when its result is cached, else its detail,
 * both with the row's draws and checked ids.
 */
class TicketsClickListener(
    private val listener: TicketsUpdateListener,
    private val viewModel: TicketsViewModel,
    private val context: Context,
    private val item: TicketsPublished
) : View.OnClickListener {
    override fun onClick(view: View) {
        TicketsViewModel.openTicketResult(viewModel, context, item.order, item.drawDateRange, ArrayList(item.ticketNumbers))
    }
}
