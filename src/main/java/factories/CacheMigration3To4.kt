/*
 * Room migration from schema 3 to 4 that adds a cache table keyed by a draw id list text, holding
 * response text and an integer expiration; IF NOT EXISTS skips an existing table.
 */
package factories

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val CACHE_MIGRATION_3_TO_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `cachedParticipatingDraws` (`drawIdsList` TEXT NOT NULL, `subscriptionParticipationAndPaymentStatusResponse` TEXT NOT NULL, `expiration` INTEGER NOT NULL, PRIMARY KEY(`drawIdsList`))")
    }
}
