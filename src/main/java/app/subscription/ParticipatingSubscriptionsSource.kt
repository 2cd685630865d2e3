package app.subscription

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw

/**
 * Runs [SubscriptionRepository.fetchParticipatingSubscriptions] off the main thread for each
 * subscriber; the repository completes the emitter.
 */
class ParticipatingSubscriptionsSource(
    private val repository: SubscriptionRepository,
    private val draws: List<Draw>,
    private val cacheAliveInSeconds: Long,
    private val accessToken: String?,
) : SingleOnSubscribe<List<ParticipationAndPaymentStatusByDraw>> {
    override fun subscribe(emitter: SingleEmitter<List<ParticipationAndPaymentStatusByDraw>>) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.fetchParticipatingSubscriptions(draws, emitter, cacheAliveInSeconds, accessToken)
        }
    }
}
