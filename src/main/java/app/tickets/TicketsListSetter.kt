package app.tickets

import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.MyTicketsViewModel

class TicketsListSetter(
    val viewModel: MyTicketsViewModel
) : (List<ProductOrderOverview>?) -> Unit {

    /**
     * Passes the value through as is, including a null list.
     */
    override fun invoke(value: List<ProductOrderOverview>?) {
        viewModel.productOrders.value = value
    }
}
