/*
 * Room migration from schema 1 to 2 that adds a non-null integer column, filling existing rows
 * with 0.
 */
package factories

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val CACHE_MIGRATION_1_TO_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE norreTia ADD COLUMN preparedQr INTEGER NOT NULL DEFAULT 0")
    }
}
