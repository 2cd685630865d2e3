/*
 * Turns a payment result into the success screen. For a balance update or a completed order, it
 * records analytics through the inherited view model. It then starts DepositSuccessActivity with
 * the status under the "ORDER_STATUS_KEY" extra and finishes itself. Any other status falls
 * through the when and does nothing.
 */
package nl.jalsatra.android.payment

import android.content.Intent
import nl.jalsatra.android.core.data.OrderStatus
import app.payment.ui.PayLinkActivity
import java.util.UUID

class DepositActivity : PayLinkActivity() {

    override fun onOrderStatusChanged(status: OrderStatus) {
        when {
            status is OrderStatus.BalanceUpdated -> {
                // A balance update is tracked under a fresh random transaction ID.
                val transactionId = UUID.randomUUID().toString()
                viewModel.trackTopUp(status.cents, transactionId)

                val intent = Intent(this, DepositSuccessActivity::class.java)
                intent.putExtra("ORDER_STATUS_KEY", status)

                startActivity(intent)
                finish()
            }
            status is OrderStatus.Ordered -> {
                // Uses the order's ID when present, otherwise a random one. The tracked amount is
                // the held transaction's amount, or INITIAL_VALUE (0) when none is held.
                val transactionId = status.productOrder.productOrderId ?: UUID.randomUUID().toString()
                viewModel.trackTopUp(viewModel.transaction.value?.amount ?: INITIAL_VALUE, transactionId)
                viewModel.trackPurchase(this, transactionId, status.order, status.productOrder)

                val intent = Intent(this, DepositSuccessActivity::class.java)
                intent.putExtra("ORDER_STATUS_KEY", status)

                startActivity(intent)
                finish()
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
