package tickets.overview

import android.content.Context
import android.view.View
import app.tickets.TicketsAdapter.TicketsPublished
import app.tickets.TicketsUpdateListener
import nl.jalsatra.android.tickets.TicketsViewModel

/**
 * Click on a published ticket row's details button: opens the result overview of the order.
 */
class TicketsInfoClickListener(
    private val listener: TicketsUpdateListener,
    private val viewModel: TicketsViewModel,
    private val context: Context,
    private val item: TicketsPublished
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.openOverview(context, item.order)
    }
}
