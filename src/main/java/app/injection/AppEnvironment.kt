package app.injection

import session.Cache
import app.session.EndpointService
import app.session.AuthStore
import app.session.SessionService
import viewmodel.SplashViewModelFactory
import viewmodel.ViewModelFactory

/**
 * Each getter's return type is fixed here; callers go by these types, not the names.
 */
interface AppEnvironment {
    fun getSession(): SessionService
    fun getLogger(): SplashViewModelFactory
    fun getTracker(): EndpointService
    fun getCache(): Cache
    fun getNavigator(): AuthStore
    fun getAnalytics(): ViewModelFactory
    fun close()

    /** The factory that the screens build their ViewModels with. */
    fun viewModelFactory(): ViewModelFactory = getAnalytics()
}
