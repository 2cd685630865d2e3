/*
 * Resolves the home page cache-first under a key the caller supplies. On a miss it calls one of
 * two CMS endpoints, chosen by the repository's isStandardFlavor flag.
 */
package app.subscription

import io.reactivex.Single
import io.reactivex.functions.Function
import nl.jalsatra.android.core.api.cms.homepage.HomePage
import app.cache.CachedValue

internal class HomePageFetcher(private val repository: ContentRepository, private val cacheKey: String) : Function<CachedValue<HomePage>, Single<HomePage>> {
    override fun apply(cachedValue: CachedValue<HomePage>): Single<HomePage> = cachedValue.value()?.let { Single.just(it) } ?: (with(repository) { cached(if (isStandardFlavor) cmsApi.getHomePageContent() else cmsApi.getHomePageContentPlaystore(), cacheKey, HomePage::class.java) })
}
