package app.auth0

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.session.EndpointService
import app.session.JwtAuthenticator
import app.session.SessionService
import config.RemoteConfig
import errors.ErrorMapper
import nl.jalsatra.android.core.api.config.Feature
import provider.ConfigProvider

/**
 * The Auth0 login: whether the login feature is on (else the maintenance view shows), whether a
 * login is running, and whether the player is logged in.
 */
class Auth0LoginViewModel(
    val context: Context,
    val errorMapper: ErrorMapper,
    val endpointService: EndpointService,
    val sessionService: SessionService,
    val jwtAuthenticator: JwtAuthenticator,
    config: ConfigProvider<RemoteConfig>,
) : ViewModel() {
    /** The login feature of the remote config; disabled means maintenance. */
    @JvmField
    val enabled = MutableLiveData<Feature>(config.current().features.login)
    val isLoginFeatureDisabled get() = enabled

    @JvmField
    val isLoading = MutableLiveData(false)

    /** At creation a stored login whose time ran out counts too, so that the home screen's check opens the relogin. */
    val isLoggedIn = MutableLiveData(sessionService.isLoggedIn() || sessionService.requiresReauthentication())

    /** The login state follows each change of the session, not only the one at creation. */
    private val authSubscription = sessionService.authChanges.subscribe { isLoggedIn.postValue(sessionService.isLoggedIn()) }

    override fun onCleared() = authSubscription.dispose()
}
