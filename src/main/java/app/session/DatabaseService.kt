package app.session

import app.cache.CachedDrawResultsDao
import app.cache.CachedSubscriptionStatusDao
import app.cache.NorreTiaDao
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.subscription.ExpiryPolicy.UtcExpiryPolicy
import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.subscription.models.SubscriptionParticipationAndPaymentStatusResponse

/**
 * Service for all database calls for getting subscriptions and draw results.
 */
class DatabaseService(
    val drawDao: NorreTiaDao,
    val drawResultDao: CachedDrawResultsDao,
    val subscriptionDao: CachedSubscriptionStatusDao,
    moshi: Moshi,
) {

    /**
     * Both adapters are built once per service and reused for every read and write.
     */
    val resultAdapter: JsonAdapter<MyCombinedRetailDrawResultsResponse> =
        moshi.adapter(MyCombinedRetailDrawResultsResponse::class.java)
    val subscriptionAdapter: JsonAdapter<SubscriptionParticipationAndPaymentStatusResponse> =
        moshi.adapter(SubscriptionParticipationAndPaymentStatusResponse::class.java)

    /**
     * Stores the status as JSON, keyed by the draw IDs.
     */
    suspend fun cacheParticipatingSubscriptions(
        draws: List<Draw>,
        participatingSubs: SubscriptionParticipationAndPaymentStatusResponse,
        expiry: Long,
    ) {
        // The key is the list's toString, e.g. "[12, 34]". A null ID becomes an empty entry, so
        // order and nulls change the key.
        val drawIds = draws.map { it.drawId ?: "" }.toString()
        subscriptionDao.insert(
            CachedSubscriptionParticipationAndPaymentStatusResponse(
                UtcExpiryPolicy().expiresAt(expiry),
                drawIds,
                subscriptionAdapter.toJson(participatingSubs)
            )
        )
    }

    suspend fun getCachedParticipatingSubscriptions(
        draws: List<Draw>
    ): Pair<SubscriptionParticipationAndPaymentStatusResponse?, Long> {
        // Must build the key exactly as cacheParticipatingSubscriptions does, or lookups miss.
        val drawIds = draws.map { it.drawId ?: "" }.toString()
        val subscriptionsStatus = subscriptionDao.save(drawIds)

        return if (subscriptionsStatus != null) {
            // fromJson can itself return null, so a null first value does not alone mean a miss.
            subscriptionAdapter.fromJson(subscriptionsStatus.b) to subscriptionsStatus.c
        } else {
            // A miss returns null paired with 0.
            null to 0L
        }
    }

    /**
     * Returns null paired with 0 when nothing is cached for drawId.
     */
    suspend fun getCachedResultForDraw(drawId: String)
            : Pair<MyCombinedRetailDrawResultsResponse?, Long> {
        val result = drawResultDao.save(drawId)

        return if (result != null) {
            resultAdapter.fromJson(result.b) to result.c
        } else {
            null to 0L
        }
    }
}
