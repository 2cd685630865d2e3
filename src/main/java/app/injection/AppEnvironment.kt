/*
 * Groups the app's shared services behind one interface, with close to release them.
 */
package app.injection

import session.Cache
import app.session.EndpointService
import app.session.AuthStore
import app.session.SessionService
import viewmodel.SplashViewModelFactory
import viewmodel.ViewModelFactory

interface AppEnvironment {
    val session: SessionService
    val logger: SplashViewModelFactory
    val tracker: EndpointService
    val cache: Cache
    val navigator: AuthStore
    /**
     * Both the viewModelFactory() function and the viewModelFactory property return this value, so
     * changing it changes both.
     */
    val analytics: ViewModelFactory
    fun close()

    /** The factory that the screens build their ViewModels with. */
    fun viewModelFactory(): ViewModelFactory = analytics
    val viewModelFactory: ViewModelFactory get() = analytics
}
