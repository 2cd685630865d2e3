package ticket.result

import androidx.lifecycle.ViewModel
import config.RemoteConfig
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.product.ProductOrderOverviews
import provider.ConfigProvider

/**
 * View model of a draw result's subscription card: whether the buy card shows, whether the subscription's
 * payment failed (an unpaid SEPA subscription ticket) and whether the draw was played ([isChecked]), with
 * events to buy a subscription or open a link.
 */
class SubscriptionViewModel(
    val configRepository: ConfigProvider<RemoteConfig>,
    isFeatureEnabled: Boolean,
    isChecked: Boolean,
    productOrderOverview: ProductOrderOverview
) : ViewModel() {
    val drawResult: DrawResult = productOrderOverview.draw
    val showCard = isFeatureEnabled
    val drawPlayed = isChecked
    val subscriptionFailed = ProductOrderOverviews.hasUnpaidSepaTicket(productOrderOverview)
    val paymentFailed = subscriptionFailed
    val subscriptionBuyEvent = SingleLiveEvent<Boolean>()
    val menuActionEvent = SingleLiveEvent<String>()

    /** Posts the URL of a link clicked in the card's text to [menuActionEvent]; the link's text is ignored. */
    val linkHandler: (String, String) -> Unit = { _, link -> menuActionEvent.value = link }
}
