/*
 * Serves the CMS emergency messages through the cache, leaving out any message the user dismissed.
 * getEmergencyMessages reads the cache and hands off to EmergencyMessagesFetcher. That fetcher
 * either filters the cached copy, or fetches, filters and caches a new one and then clears the
 * loading flag. Filtering and the flag reset are attached as doOnSuccess side effects through the
 * transformer classes.
 */
package app.subscription

import android.content.Context
import app.emergency.Emergency
import app.emergency.Message
import app.session.SessionService
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import nl.jalsatra.android.core.api.cms.CmsApi

class EmergencyMessageRepository(
    internal val cmsApi: CmsApi,
    context: Context,
    moshi: Moshi,
    sessionService: SessionService
) : CacheStore(context, moshi, sessionService) {

    /**
     * Cleared by ResetLoadingFlagAction once a network-fetched Emergency succeeds.
     */
    internal var loading = false
    /**
     * DismissedMessagesRemover takes entries equal to these out of each emitted Emergency's
     * message list.
     */
    internal val dismissedMessages = arrayListOf<Message>()

    /**
     * Works on the captured source rather than upstream; withLoadingReset passes its receiver as
     * both, so they are the same Single.
     */
    private class EmergencyFetchWithReset(private val source: Single<Emergency>, private val repository: EmergencyMessageRepository) : SingleTransformer<Emergency, Emergency> {
        override fun apply(upstream: Single<Emergency>): SingleSource<Emergency> {
            val action = ResetLoadingFlagAction(repository)
            return source.doOnSuccess(action)
        }
    }

    internal fun Single<Emergency>.withLoadingReset(): Single<Emergency> = compose(EmergencyFetchWithReset(this, this@EmergencyMessageRepository))

    /** The CMS emergency messages less the dismissed ones: the cached copy, or fetched when none. */
    fun getEmergencyMessages(): Single<Emergency> =
        fetch<Emergency>("default_emergency_messages_ninfo", Emergency::class.java).flatMap(EmergencyMessagesFetcher(this))

    /**
     * Filtering edits the emitted Emergency's message list in place instead of building a new
     * Emergency.
     */
    internal fun filterEmergencyMessages(source: Single<Emergency>): Single<Emergency> = source.compose(EmergencyMessagesFilter(source, this@EmergencyMessageRepository))
}
