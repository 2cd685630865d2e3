package binding

import android.content.Context
import app.cache.CachedSubscriptionStatusDao
import di.StorageModule
import nl.jalsatra.android.core.data.database.LottoDatabase
import provider.Provider
import session.AssetReader

/** Kind 5: the cached subscription status DAO of the database [source] gives; kind 6: the asset reader of the context [source] gives. */
class BindingFactory(private val kind: Int, private val module: Any, private val source: Provider<*>) : Provider<Any> {
    override fun get(): Any = when (kind) {
        5 -> (module as StorageModule).dao(CachedSubscriptionStatusDao::class.java, source, LottoDatabase::cachedSubscriptionStatusDao)
        else -> AssetReader(source.get() as Context)
    }
}
