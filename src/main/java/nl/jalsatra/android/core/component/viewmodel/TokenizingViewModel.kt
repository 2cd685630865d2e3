/*
 * Adds session-token access on top of the tracking view models. It holds the session, endpoint,
 * error mapper and remote config provider, and exposes an errors LiveData. isAuth0LoginEnabled
 * reads a feature flag from the current remote config. openUrlWithToken exchanges the access token
 * for a one-time token, routes the result to the URL callbacks and keeps the subscription in the
 * inherited disposables.
 */
package nl.jalsatra.android.core.component.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import base.OpenUrlErrorCallback
import base.OpenUrlSuccessCallback


import config.RemoteConfig

import errors.ErrorMapper

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import nl.jalsatra.android.core.error.Error

import app.profile.ProfileOpenErrorHandler

import provider.ConfigProvider

import app.session.AnalyticsService
import app.session.EndpointService
import app.session.SessionContext
import app.session.SessionService
import app.session.TokenResponseMapper

abstract class TokenizingViewModel @JvmOverloads constructor(
    val tokenService: SessionContext,
    val endpointService: EndpointService,
    val errorMapper: ErrorMapper,
    analyticsService: AnalyticsService,
    val configSubject: ConfigProvider<RemoteConfig>,
    refreshIntervalSeconds: Int = 0,
) : TrackingViewModel(analyticsService, refreshIntervalSeconds) {

    val errors = MutableLiveData<Error>()

    fun isAuth0LoginEnabled(): Boolean {
        // A missing auth0Login section counts as disabled.
        return configSubject.get().features.auth0Login?.isAuth0Enabled ?: false
    }

    /**
         * Requests a one time token when an access token is available and hands the outcome
         * to the url callbacks.
         */
        @JvmOverloads
        internal fun openUrlWithToken(
            context: Context,
            urlToOpen: String,
            closeTab: Boolean = false,
            showTitle: Boolean? = false,
            errorHandler: ProfileOpenErrorHandler? = null,
        ) {
            // Without an access token no request is made: the Single fails with NoAuthException,
            // so the error callback runs instead of the success one.
            val oneTimeToken = with(tokenService) {
                authManager.getAccessToken()?.let {
                    sessionStorage.getOneTimeToken(it)
                        .map(TokenResponseMapper(this))
                } ?: Single.error(SessionService.NoAuthException())
            }
            // Both callbacks receive this view model along with the context, URL, showTitle flag
            // and error handler; only the error callback also gets closeTab.
            val disposable = oneTimeToken.subscribeBy(
                onError = OpenUrlErrorCallback(closeTab, context, urlToOpen, showTitle, errorHandler, this),
                onSuccess = OpenUrlSuccessCallback(urlToOpen, this, context, showTitle, errorHandler),
            )
            // Keeping the Disposable in the inherited container lets the subscription be disposed
            // together with the view model's other subscriptions.
            disposables.add(disposable)
        }
}
