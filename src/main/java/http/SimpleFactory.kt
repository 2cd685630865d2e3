package http

import android.content.Context
import androidx.room.Room
import app.session.EndpointService
import factories.CACHE_MIGRATION_1_TO_2
import factories.CACHE_MIGRATION_2_TO_3
import factories.CACHE_MIGRATION_3_TO_4
import nl.jalsatra.android.core.data.database.LottoDatabase
import provider.Provider
import session.Cache

/** Kind 2: the Room database, from the context [source] gives; kind 3: the token store, on the endpoint [source] gives. */
class SimpleFactory(module: Any, private val source: Provider<*>, private val kind: Int) : Provider<Any> {
    override fun get(): Any = when (kind) {
        2 -> Room.databaseBuilder(source.get() as Context, LottoDatabase::class.java, "lotto_database")
            .addMigrations(CACHE_MIGRATION_1_TO_2, CACHE_MIGRATION_2_TO_3, CACHE_MIGRATION_3_TO_4)
            .build()
        else -> Cache(source.get() as EndpointService)
    }
}
