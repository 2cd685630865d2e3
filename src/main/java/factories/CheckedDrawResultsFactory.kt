package factories

import app.session.PreferenceService
import app.session.SessionStorage
import app.subscription.CheckedDrawResultsStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import data.RepositoryModule
import provider.Provider

/** The store of the draw results already checked, kept as JSON in the session preferences. */
class CheckedDrawResultsFactory(module: RepositoryModule, private val preferences: Provider<PreferenceService>) : Provider<CheckedDrawResultsStore> {
    override fun get() = CheckedDrawResultsStore(
        SessionStorage(preferences.get().preferences, Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
    )
}
