package factories

import app.session.EndpointService
import app.session.PreferenceService
import di.CoreModule
import provider.Provider

/** The backend environment in use, kept in the session preferences. */
class EndpointServiceFactory(module: CoreModule, private val preferences: Provider<PreferenceService>) : Provider<EndpointService> {
    override fun get() = EndpointService(preferences.get())
}
