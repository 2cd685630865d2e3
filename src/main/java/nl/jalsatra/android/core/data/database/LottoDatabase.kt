/*
 * Room generates this abstract database's implementation: one table per listed entity, and code
 * behind each DAO accessor. Changing an entity's columns needs a higher version and a migration,
 * or Room fails to open the stored database.
 */
package nl.jalsatra.android.core.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.orders.OrderTicketJsonAdapters
import app.cache.CachedDrawResultsDao
import app.cache.CachedSubscriptionStatusDao
import app.cache.NorreTiaDao
import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse
import nl.jalsatra.android.core.data.database.model.NorreTia

/** The app's Room database (schema 4): the retail codes and the cached draw results and subscription statuses. */
@Database(
    entities = [NorreTia::class, CachedMyCombinedRetailDrawResultsResponse::class, CachedSubscriptionParticipationAndPaymentStatusResponse::class],
    version = 4,
)
/**
 * Converters registered here apply to every entity and DAO of this database.
 */
@TypeConverters(OrderTicketJsonAdapters::class)
abstract class LottoDatabase : RoomDatabase() {
    abstract fun norreTiaDao(): NorreTiaDao
    abstract fun cachedDrawResultsDao(): CachedDrawResultsDao
    abstract fun cachedSubscriptionStatusDao(): CachedSubscriptionStatusDao
}
