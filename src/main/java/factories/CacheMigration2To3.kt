/*
 * Room migration from schema 2 to 3 that adds a cache table keyed by draw id, holding response
 * text and an integer expiration; IF NOT EXISTS skips an existing table.
 */
package factories

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val CACHE_MIGRATION_2_TO_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `cachedMCRDR` (`drawId` TEXT NOT NULL, `myCombinedRetailDrawResultsResponse` TEXT NOT NULL, `expiration` INTEGER NOT NULL, PRIMARY KEY(`drawId`))")
    }
}
