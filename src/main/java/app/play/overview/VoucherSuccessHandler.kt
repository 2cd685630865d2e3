/*
 * Success callback for a voucher order. It publishes the formatted price, the discount and the
 * balance status from the created order and the wallet balances. It then updates the quantity and
 * limit checks and records the submitted code as applied.
 */
package app.play.overview

import app.format.FormatUtils
import app.lotto.extensions.totalInCents
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import nl.jalsatra.android.play.overview.PlayOverviewVoucherViewModel

class VoucherSuccessHandler(
    private val submittedCode: String?,
    private val group: LimitGroup?,
    private val model: PlayOverviewVoucherViewModel,
    private val refresh: Boolean
) : (Pair<ProductOrderCreated, WalletBalances>) -> Unit {
    override fun invoke(orderAndBalance: Pair<ProductOrderCreated, WalletBalances>) {
        val (order, balance) = orderAndBalance
        val orderPrice = order.price
        with(model) {
            // The price is in cents, so 1250 is formatted from 12.5.
            summary.value = FormatUtils.formatPrice(
                /* amount = */ orderPrice.div(100.0)
            )
            // A zero or negative discount is stored as null.
            if (order.discount > 0) {
                discountAmount.value = order.discount
            } else {
                discountAmount.value = null
            }
            // For example, a balance of 1000 and a price of 1250 give -250, which is reported as
            // InsufficientBalance(250); a result of zero or more gives AllOk.
            val outstandingBalance = balance.totalInCents() - orderPrice
            when {
                outstandingBalance < 0 -> {
                    statusLiveData.value = OrderStatus.InsufficientBalance(
                        /* insufficientCents = */ -outstandingBalance.toInt()
                    )
                }

                else -> statusLiveData.value = OrderStatus.AllOk
            }
            onQuantityChanged(order.price)
            // Only a non-null limit error is published; otherwise any earlier value in errors is
            // left as it is.
            val limitError = checkGamingLimits(group, orderPrice)
            limitError?.let(errors::setValue)
            currentStatus = null
            // The submitted code becomes the applied one, the discount row is hidden and
            // voucherCode is reset.
            appliedVoucherCode.value = submittedCode
            discountVisible.value = false
            voucherCode.value = ""
            // A successful redeem is tracked only on refresh and when submittedCode is known.
            if (refresh) {
                submittedCode?.let {
                    trackVoucherRedeem(it, /* success = */ true)
                }
            }
        }
    }
}
