package app.cache

import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse

/**
 * Same shape as CachedDrawResultsDao: save looks up the entry stored under a key.
 */
interface CachedSubscriptionStatusDao {
    suspend fun insert(response: CachedSubscriptionParticipationAndPaymentStatusResponse): Long
    suspend fun clear()
    suspend fun save(key: String): CachedSubscriptionParticipationAndPaymentStatusResponse?
}
