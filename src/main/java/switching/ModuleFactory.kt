package switching

import android.content.Context
import app.session.HintService
import app.cache.CachedDrawResultsDao
import di.CoreModule
import di.StorageModule
import nl.jalsatra.android.core.data.database.LottoDatabase
import provider.Provider

/** Kind 1: the cached draw results DAO of the database [source] gives; kind 2: the hints shown, over the session preferences of the context [source] gives. */
class ModuleFactory(private val kind: Int, private val module: Any, private val source: Provider<*>) : Provider<Any> {
    override fun get(): Any = when (kind) {
        1 -> (module as StorageModule).dao(CachedDrawResultsDao::class.java, source, LottoDatabase::cachedDrawResultsDao)
        else -> HintService((module as CoreModule).sessionPreferences(source.get() as Context))
    }
}
