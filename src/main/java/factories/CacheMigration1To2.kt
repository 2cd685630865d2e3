package factories

import a5.a_2
import f5.c_2

val CACHE_MIGRATION_1_TO_2 = object : a_2(1, 2) {
    override fun a(database: c_2) {
        // NOT NULL needs the default so existing rows get preparedQr 0.
        database.q("ALTER TABLE norreTia ADD COLUMN preparedQr INTEGER NOT NULL DEFAULT 0")
    }
}
