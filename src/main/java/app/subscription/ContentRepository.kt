/*
 * Serves CMS content (draw upsell, action cards, raffle prizes and the account page), mostly with
 * a cache-first pattern from CacheStore. Each list method builds a Moshi parameterized type for
 * List of the item class and calls fetch with a key to read the cached value. It then flatMaps
 * into a step that either emits the cached list or calls the CMS API through cached. The same key
 * and type are passed to both fetch and cached, so a change to one must be made to the other.
 */
package app.subscription

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.Single
import app.cache.CachedValue
import content.DrawUpsellContent
import content.RafflePrizeContent
import app.lotto.extensions.singleSubscribeOnObserveOnMain
import app.session.FeatureService
import app.session.SessionService
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.api.cms.ActionContent
import nl.jalsatra.android.core.api.cms.CmsApi

class ContentRepository(internal val cmsApi: CmsApi,
                        context: Context,
                        moshi: Moshi,
                        featureService: FeatureService,
                        sessionService: SessionService)
    : CacheStore(context, moshi, sessionService) {

    /**
     * Read once at construction; HomePageFetcher uses it to choose between the two home page
     * endpoints.
     */
    internal val isStandardFlavor = featureService.isStandardVersion

    fun drawUpsell(): Single<List<DrawUpsellContent>> {
        val type = Types.newParameterizedType(List::class.java, DrawUpsellContent::class.java)
        // Does the same cache-or-fetch as the fetcher classes, written inline; unlike the other
        // list methods here, it also applies singleSubscribeOnObserveOnMain.
        return fetch<List<DrawUpsellContent>>("cms_draw_upsell_content", type)
            .flatMap { cachedValue: CachedValue<List<DrawUpsellContent>> ->
                if (cachedValue.value() == null) {
                    cached(cmsApi.getDrawUpsellContent(), "cms_draw_upsell_content", type)
                } else Single.just(cachedValue.value()!!)
            }
            .singleSubscribeOnObserveOnMain()
    }

    /**
     * Skips the cache entirely, so every call goes to the API.
     */
    fun getAccountPage(): Single<AccountPage> = cmsApi.getAccountPage()

    /** The CMS action cards: the cached list, or (when missing or [forceRefresh]) the fetched one. */
    fun fetchActionsContent(forceRefresh: Boolean): Observable<List<ActionContent>> {
        val type = Types.newParameterizedType(List::class.java, ActionContent::class.java)
        // Removing the entry first means the following fetch finds no cached value, which sends
        // ActionContentFetcher to the network.
        if (forceRefresh) remove("cms_actions_content")
        // doOnError only logs through ActionErrorHandler; the error still reaches the subscriber
        // of the returned Observable.
        return fetch<List<ActionContent>>("cms_actions_content", type)
            .flatMap(ActionContentFetcher(this, type))
            .doOnError(ActionErrorHandler)
            .toObservable()
    }

    /** The CMS raffle prizes (code, image): the cached list, or the fetched one when none is cached. */
    fun rafflePrizes(): Single<List<RafflePrizeContent>> {
        val type = Types.newParameterizedType(List::class.java, RafflePrizeContent::class.java)
        // No error logging or scheduler switch is applied here, so the caller must choose threads.
        return fetch<List<RafflePrizeContent>>("cms_raffle_prize_content", type)
            .flatMap(RafflePrizesFetcher(this, type))
    }
}
