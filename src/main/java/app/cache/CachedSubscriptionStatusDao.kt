package app.cache

import app.session.ParticipatingSubscriptionsContinuation
import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse

/**
 * Same shape as CachedDrawResultsDao: only save is callable outside a coroutine.
 */
interface CachedSubscriptionStatusDao {
    suspend fun insert(response: CachedSubscriptionParticipationAndPaymentStatusResponse): Long
    suspend fun clear()
    fun save(key: String, result: ParticipatingSubscriptionsContinuation): Any?
}
