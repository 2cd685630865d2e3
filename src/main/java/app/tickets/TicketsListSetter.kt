package app.tickets

import nl.jalsatra.android.tickets.MyTicketsViewModel

class TicketsListSetter(
    val viewModel: MyTicketsViewModel
) : (List<TicketType?>?) -> Unit {

    /**
     * Passes the value through as is, including a null list or null entries.
     */
    override fun invoke(value: List<TicketType?>?) {
        viewModel.productOrders.k(value)
    }
}
