package app.cache

import app.session.CachedResultForDrawContinuation
import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse

/**
 * save is a plain call, unlike the suspending insert and clear.
 */
interface CachedDrawResultsDao {
    suspend fun insert(response: CachedMyCombinedRetailDrawResultsResponse): Long
    suspend fun clear()
    fun save(key: String, result: CachedResultForDrawContinuation): Any?
}
