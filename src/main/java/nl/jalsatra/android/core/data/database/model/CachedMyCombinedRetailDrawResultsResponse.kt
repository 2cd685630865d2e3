package nl.jalsatra.android.core.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached draw-results response (row of the cachedMCRDR table): the response as JSON under its cache key, valid
 * until [expiration] (epoch seconds).
 */
@Entity(tableName = "cachedMCRDR")
data class CachedMyCombinedRetailDrawResultsResponse(
    val expiration: Long,
    @PrimaryKey val drawId: String,
    val myCombinedRetailDrawResultsResponse: String,
)
