package app.payment.ui

import logging.Logger
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.payment.DepositViewModel

/** The order bought after the deposit [transactionId] was paid: the screen's order status becomes Ordered. */
class PurchaseSuccessHandler(
    private val viewModel: DepositViewModel,
    private val transactionId: String,
    private val productOrder: ProductOrder,
) : (ProductOrderCreated) -> Unit {
    override fun invoke(created: ProductOrderCreated) {
        Logger.info("Order of deposit $transactionId created")
        viewModel.orderStatus.value = OrderStatus.Ordered(productOrder, created)
    }
}
