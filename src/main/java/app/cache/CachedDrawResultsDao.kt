package app.cache

import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse

/**
 * save looks up the entry stored under a key; like insert and clear it suspends.
 */
interface CachedDrawResultsDao {
    suspend fun insert(response: CachedMyCombinedRetailDrawResultsResponse): Long
    suspend fun clear()
    suspend fun save(key: String): CachedMyCombinedRetailDrawResultsResponse?
}
