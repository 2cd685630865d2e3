/*
 * Chooses between the cached emergency messages and a network fetch, and sends both branches
 * through the dismissed-message filter.
 */
package app.subscription

import io.reactivex.Single
import io.reactivex.functions.Function
import app.cache.CachedValue
import app.emergency.Emergency

internal class EmergencyMessagesFetcher(private val repository: EmergencyMessageRepository) : Function<CachedValue<Emergency>, Single<Emergency>> {

    override fun apply(cachedValue: CachedValue<Emergency>): Single<Emergency> {
        return if (cachedValue.value() == null) {
            with(repository) {
                // The filter wraps the API Single before cached does. The loading flag is reset
                // only on this network path, and only after success.
                cached(filterEmergencyMessages(cmsApi.getEmergencyMessages()), "default_emergency_messages_ninfo", Emergency::class.java)
                    .withLoadingReset()
            }
        } else repository.filterEmergencyMessages(Single.just(cachedValue.value()!!))
    }
}
