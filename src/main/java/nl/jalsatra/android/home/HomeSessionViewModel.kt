package nl.jalsatra.android.home

import provider.ConfigProvider
import androidx.lifecycle.MutableLiveData
import config.RemoteConfig
import io.reactivex.rxkotlin.subscribeBy
import base.BaseViewModel
import app.lotto.extensions.subscribeOnObserveOnMain
import app.session.AnalyticsService
import app.session.AppService
import app.session.AuthStore
import app.session.SessionService

class HomeSessionViewModel(
    private val configProvider: ConfigProvider<RemoteConfig>,
    private val sessionService: SessionService,
    private val preferenceService: AuthStore,
    private val analyticsService: AnalyticsService,
    private val appService: AppService
) : BaseViewModel() {
    sealed class SessionState {
        object SessionIdle : SessionState()
        object SessionChanged : SessionState()
        object SessionError : SessionState()
    }

    val sessionState = MutableLiveData<SessionState>()

    val feature = configProvider.get().features.appFeature
    /**
     * Snapshot of the login state when this model is created. Auth change events compare against
     * it.
     */
    var loggedIn: Boolean = sessionService.isLoggedIn()

    init {
        disposables.add(
            sessionService.authChanges
                .subscribeOnObserveOnMain()
                .subscribeBy {
                    val newAuth = sessionService.isLoggedIn()
                    // Emits only on a real login flip, so repeated events with the same state post
                    // nothing.
                    if (loggedIn != newAuth) {
                        loggedIn = newAuth
                        sessionState.value = SessionState.SessionChanged
                    }
                }
        )
    }
}
