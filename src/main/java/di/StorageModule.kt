package di

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import nl.jalsatra.android.core.data.database.LottoDatabase
import provider.Provider

/** The component's module for the Room database and its DAOs. */
class StorageModule {
    /**
     * A [type] DAO that takes each call to [dao] of the database [database] gives, so the database is opened on the
     * first DAO call, not when the services holding the DAOs are built.
     */
    fun <T> dao(type: Class<T>, database: Provider<*>, dao: (LottoDatabase) -> Any): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            try {
                method.invoke(dao(database.get() as LottoDatabase), *args.orEmpty())
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
    )
}
