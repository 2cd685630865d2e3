package app.subscription

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.openapi.subscription.models.LottoSubscriptionChangeResponse

/**
 * Verifies a subscription order with the gateway off the main thread for each subscriber
 * ([verifySubscriptionLambda] completes the emitter).
 */
class PlaceOrderSource(
    private val repository: SubscriptionRepository,
    private val order: SubscriptionOrder,
    private val accessToken: String?,
) : SingleOnSubscribe<LottoSubscriptionChangeResponse> {
    override fun subscribe(emitter: SingleEmitter<LottoSubscriptionChangeResponse>) {
        CoroutineScope(Dispatchers.IO).launch {
            verifySubscriptionLambda(repository, order, accessToken, emitter)
        }
    }
}
