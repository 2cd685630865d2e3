/*
 * Builds a DatabaseService from the three DAO providers and the Moshi provider, reading each of
 * them only when get is called.
 */
package database

import app.cache.CachedDrawResultsDao
import app.cache.CachedSubscriptionStatusDao
import app.cache.NorreTiaDao
import app.session.DatabaseService
import com.squareup.moshi.Moshi
import data.RepositoryModule
import provider.Provider

/** The database calls of the repositories, over the three DAOs. */
class DatabaseServiceFactory(
    module: RepositoryModule,
    private val norreTiaDao: Provider<NorreTiaDao>,
    private val drawResultsDao: Provider<CachedDrawResultsDao>,
    private val subscriptionStatusDao: Provider<CachedSubscriptionStatusDao>,
    private val moshi: Provider<Moshi>,
) : Provider<DatabaseService> {
    /**
     * Each get makes a new DatabaseService, because nothing is cached here; any sharing of DAOs or
     * Moshi comes from what the providers return.
     */
    override fun get() = DatabaseService(norreTiaDao.get(), drawResultsDao.get(), subscriptionStatusDao.get(), moshi.get())
}
