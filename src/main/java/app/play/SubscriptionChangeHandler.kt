/*
 * Applies a subscription change response to the order view model. It enables checking and fills
 * the limit, error text, quantity and order messages with values the extensions pull out of the
 * response. Amounts are divided by 100.0 before price formatting, so 1250 becomes 12.5.
 */
package app.play

import app.format.FormatUtils
import app.lotto.extensions.findFirstActiveStartDateTime
import app.lotto.extensions.firstDirectPlayAmount
import app.lotto.extensions.firstDirectPlayNumberOfDraws
import app.lotto.extensions.firstDirectPlayPeriodEnd
import app.lotto.extensions.firstDirectPlayPeriodStart
import app.lotto.extensions.sumPricePerDraw
import app.injection.AppConstants.DUTCH_LOCALE
import nl.delotto.lotto.R
import nl.jalsatra.android.core.openapi.subscription.models.LottoSubscriptionChangeResponse

class SubscriptionChangeHandler(
        val viewModel: RetailOrderViewModel
) : (LottoSubscriptionChangeResponse) -> Unit {

    override fun invoke(subscriptionChangeResponse: LottoSubscriptionChangeResponse) {
        viewModel.isCheckable.value = true

        // A missing start date leaves the limit message null; otherwise the long date is
        // lowercased with the Dutch locale.
        viewModel.limitMessage.value = (
                subscriptionChangeResponse.findFirstActiveStartDateTime()
                        ?.let { FormatUtils.dateLongFormat.format(it) }
                        ?.lowercase(DUTCH_LOCALE)
        )

        viewModel.errorText.value = (
                FormatUtils.formatPrice(subscriptionChangeResponse.sumPricePerDraw().div(100.0))
        )

        viewModel.quantityMessage.value = (
                subscriptionChangeResponse.firstDirectPlayAmount()
                        ?.let { FormatUtils.formatPrice(it.div(100.0)) }
        )

        val firstDrawDate = subscriptionChangeResponse.firstDirectPlayPeriodStart()?.let {
            viewModel.formatDate(it)
        }
        val lastDrawDate = subscriptionChangeResponse.firstDirectPlayPeriodEnd()?.let {
            viewModel.formatDate(it)
        }

        // The order message needs both period dates, or it is null. The draw count picks the
        // plural form and falls back to 0 when absent, and the count and both dates are passed as
        // format arguments.
        viewModel.orderMessage.value = (
                if (firstDrawDate != null && lastDrawDate != null) {
                    val numberOfDraws =
                            subscriptionChangeResponse.firstDirectPlayNumberOfDraws()?.toInt() ?: 0
                    viewModel.context.resources.getQuantityString(
                            R.plurals.Buy_DirectPlay_Payment_FirstPayment_Value_COPY,
                            numberOfDraws,
                            numberOfDraws, firstDrawDate, lastDrawDate)
                } else {
                    null
                }
        )
    }
}
