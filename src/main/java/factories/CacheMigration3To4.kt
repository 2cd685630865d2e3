package factories

import a5.a_2
import f5.c_2

val CACHE_MIGRATION_3_TO_4 = object : a_2(3, 4) {
    override fun a(database: c_2) {
        // Keyed by the whole draw-id list text, so one cached response per distinct list.
        database.q("CREATE TABLE IF NOT EXISTS `cachedParticipatingDraws` (`drawIdsList` TEXT NOT NULL, `subscriptionParticipationAndPaymentStatusResponse` TEXT NOT NULL, `expiration` INTEGER NOT NULL, PRIMARY KEY(`drawIdsList`))")
    }
}
