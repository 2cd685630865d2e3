/*
 * Resolves the CMS action cards from a cache lookup: a cached list is emitted as it is, otherwise
 * the list is fetched from the CMS API and passed through cached under the same key that
 * fetchActionsContent reads.
 */
package app.subscription

import io.reactivex.Single
import io.reactivex.functions.Function
import app.cache.CachedValue
import nl.jalsatra.android.core.api.cms.ActionContent
import java.lang.reflect.ParameterizedType

internal class ActionContentFetcher(private val repository: ContentRepository, private val type: ParameterizedType) : Function<CachedValue<List<ActionContent>>, Single<List<ActionContent>>> {
    override fun apply(cachedValue: CachedValue<List<ActionContent>>): Single<List<ActionContent>> {
        // A null value means nothing was cached, or forceRefresh removed it, so the network call
        // runs.
        return if (cachedValue.value() == null) {
            repository.cached(repository.cmsApi.getActionContent(),
                "cms_actions_content", type)
        } else Single.just(cachedValue.value()!!)
    }
}
