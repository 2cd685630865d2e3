package nl.jalsatra.android.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated

/**
 * The state of an order or deposit: loading, fine, blocked by a balance or limit, or done (sent on to the success screen
 * as an intent extra). Amounts are in cents.
 */
sealed class OrderStatus : Parcelable {
    @Parcelize
    object Loading : OrderStatus()

    @Parcelize
    object AllOk : OrderStatus()

    @Parcelize
    class InsufficientBalance(val insufficientCents: Int) : OrderStatus()

    @Parcelize
    class OrderLimitExceeded(val quantity: Int, val orderLimit: Int) : OrderStatus()

    @Parcelize
    class GamingDayLimitExceeded(val currentLimit: Long, val remainingAmount: Long, val price: Int) : OrderStatus()

    @Parcelize
    class GamingWeekLimitExceeded(val currentLimit: Long, val remainingAmount: Long, val price: Int) : OrderStatus()

    @Parcelize
    class GamingMonthLimitExceeded(val currentLimit: Long, val remainingAmount: Long, val price: Int) : OrderStatus()

    @Parcelize
    class BalanceUpdated(val cents: Int, val balanceCents: Int) : OrderStatus()

    @Parcelize
    class Ordered(val order: ProductOrder, val productOrder: ProductOrderCreated) : OrderStatus()

    @Parcelize
    class Subscribed(val created: SubscriptionOrderCreated) : OrderStatus()
}
