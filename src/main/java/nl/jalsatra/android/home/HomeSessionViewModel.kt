package nl.jalsatra.android.home

import provider.ConfigProvider
import androidx.lifecycle.MutableLiveData
import config.RemoteConfig
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.subscribeBy
import base.BaseViewModel
import logging.Logger
import nl.jalsatra.android.core.analytics.UtmData
import app.lotto.extensions.subscribeOnObserveOnMain
import app.session.AnalyticsService
import app.session.AppService
import app.session.AuthStore
import app.session.SessionService

class HomeSessionViewModel(
    val configProvider: ConfigProvider<RemoteConfig>,
    val sessionService: SessionService,
    val preferenceService: AuthStore,
    private val analyticsService: AnalyticsService,
    private val appService: AppService
) : BaseViewModel() {
    sealed class SessionState {
        object SessionIdle : SessionState()
        object SessionChanged : SessionState()
        object SessionError : SessionState()
    }

    val sessionState = MutableLiveData<SessionState>()

    val session get() = sessionService

    /** The one subscription to session updates while the player is logged in. */
    val sessionUpdatesDisposable = SerialDisposable().also { disposables.add(it) }

    @JvmField val feature = configProvider.get().features.appFeature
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

    /** Keeps the campaign of the link that opened the app; purchase events carry it as their traffic type. */
    fun trackCampaign(utmData: UtmData) {
        utmData.campaign?.let { analyticsService.trafficType = it }
    }

    /** A failing session check ends the session: the home screen shows the relogin. */
    fun handleError(error: Throwable) {
        Logger.error(error, "Session state not observed")
        sessionState.value = SessionState.SessionError
    }
}
