package nl.jalsatra.android.payment

import android.content.Intent
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.play.success.OrderSuccessActivity

/**
 * Ends the deposit success screen: a deposit made for an order goes on to the order's success screen.
 */
class DepositSuccessRunnable(
    private val orderStatus: OrderStatus?,
    private val activity: DepositSuccessActivity,
) : Runnable {

    override fun run() {
        if (orderStatus is OrderStatus.Ordered) {
            activity.startActivity(
                Intent(activity, OrderSuccessActivity::class.java).putExtra("key_order_created", orderStatus.productOrder)
            )
        }
        activity.finish()
    }
}
