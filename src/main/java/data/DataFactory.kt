package data

import android.content.Context
import app.session.AuthStore
import app.session.ImageService
import app.cache.NorreTiaDao
import di.CoreModule
import di.StorageModule
import nl.jalsatra.android.core.data.database.LottoDatabase
import provider.Provider

/** Kind 4: the retail-code DAO of the database [source] gives; kind 5: the profile-photo service over the session preferences of the context [source] gives. */
class DataFactory(private val kind: Int, private val module: Any, private val source: Provider<*>) : Provider<Any> {
    override fun get(): Any = when (kind) {
        4 -> (module as StorageModule).dao(NorreTiaDao::class.java, source, LottoDatabase::norreTiaDao)
        else -> (source.get() as Context).let { ImageService(it, AuthStore((module as CoreModule).sessionPreferences(it))) }
    }
}
