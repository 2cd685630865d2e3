package app.injection

import session.Cache
import app.session.EndpointService
import session.Navigator
import session.Session
import viewmodel.Logger
import viewmodel.ViewModelFactory

/**
 * Each getter's return type is fixed here; callers go by these types, not the names.
 */
interface AppEnvironment {
    fun getSession(): Session
    fun getLogger(): Logger
    fun getTracker(): EndpointService
    fun getCache(): Cache
    fun getNavigator(): Navigator
    fun getAnalytics(): ViewModelFactory
    fun close()
}
