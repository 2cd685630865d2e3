/*
 * Resolves the CMS raffle prizes from a cache lookup: a cached list is emitted as it is, otherwise
 * the prizes are fetched from the CMS API and passed through cached under the key rafflePrizes
 * reads.
 */
package app.subscription

import io.reactivex.Single
import io.reactivex.functions.Function
import app.cache.CachedValue
import content.RafflePrizeContent
import java.lang.reflect.ParameterizedType

internal class RafflePrizesFetcher(private val repository: ContentRepository, private val type: ParameterizedType) : Function<CachedValue<List<RafflePrizeContent>>, Single<List<RafflePrizeContent>>> {
    override fun apply(cachedValue: CachedValue<List<RafflePrizeContent>>): Single<List<RafflePrizeContent>> {
        // A null value means nothing is cached yet, so the network call runs.
        return if (cachedValue.value() == null) {
            repository.cached(repository.cmsApi.getRafflePrizesContent(),
                "cms_raffle_prize_content", type)
        } else Single.just(cachedValue.value()!!)
    }
}
