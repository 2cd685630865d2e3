/*
 * Success callback for a subscription change: it wraps the response and the model's direct-play
 * flag into a Subscribed status and publishes that as the model's loading state.
 */
package app.play.overview

import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.openapi.subscription.models.LottoSubscriptionChangeResponse
import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel

class SubscriptionCreatedHandler(
    private val model: PlayOverviewSubscriptionViewModel
) : (LottoSubscriptionChangeResponse) -> Unit {
    override fun invoke(change: LottoSubscriptionChangeResponse) {
        model.loadingState.value = OrderStatus.Subscribed(
            /* created = */ SubscriptionOrderCreated(change, model.directPlayEnabled)
        )
    }
}
