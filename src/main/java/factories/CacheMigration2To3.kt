package factories

import a5.a_2
import f5.c_2

val CACHE_MIGRATION_2_TO_3 = object : a_2(2, 3) {
    override fun a(database: c_2) {
        // Keyed by drawId, so one cached response per draw; IF NOT EXISTS lets a rerun pass.
        database.q("CREATE TABLE IF NOT EXISTS `cachedMCRDR` (`drawId` TEXT NOT NULL, `myCombinedRetailDrawResultsResponse` TEXT NOT NULL, `expiration` INTEGER NOT NULL, PRIMARY KEY(`drawId`))")
    }
}
