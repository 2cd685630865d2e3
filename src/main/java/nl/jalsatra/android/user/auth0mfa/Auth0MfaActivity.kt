/*
 * Drives the MFA settings screen. The caller's boolean extra seeds the view model's switch and is
 * captured once in onCreate, where it decides whether each toggle event sends an enable or a
 * disable request through the session's API. Both requests fail early with a session exception
 * when reauthentication is required or no access token exists, and their subscriptions go into the
 * view model's disposables. Resuming with the switch checked queries the MFA status again.
 */
package nl.jalsatra.android.user.auth0mfa

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.lotto.R
import app.databinding.Auth0MfaBinding
import app.lotto.extensions.openUrl
import app.callbacks.DisableMfaCompleteHandler
import app.callbacks.DisableMfaErrorHandler
import app.callbacks.EnableMfaErrorHandler
import app.callbacks.EnableMfaSuccessHandler
import app.callbacks.MfaStatusErrorHandler
import app.callbacks.MfaStatusSuccessHandler
import ui.base.BaseActivity
import app.session.MfaEnabledResultMapper
import app.session.SessionService

class Auth0MfaActivity : BaseActivity<Auth0MfaBinding>() {
    override val layoutId = R.layout.account_auth0_mfa

    /**
     * Built on first read of viewModel, which happens at the binding assignment in onCreate.
     */
    private val viewModelLazy: Lazy<Auth0MfaViewModel> = lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(Auth0MfaViewModel::class.java)
    }

    val viewModel: Auth0MfaViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.mfaModel = viewModel

        // A missing extra counts as false. The value is captured here, so the toggle observer
        // below keeps using it even if switchChecked changes later.
        val isMfaEnabled = intent.getBooleanExtra("is_switch_checked", false)
        viewModel.switchChecked.value = isMfaEnabled

        // Enables or disables MFA depending on the switch state passed in by the caller.
        viewModel.mfaToggleEvent.observe(this, Observer {
            if (isMfaEnabled) {
                val model = viewModel
                val openLinkHandler = OpenLinkHandler(this)
                val sessionService = model.sessionService
                // Reauthentication is checked before the token is read, so a session that needs it
                // fails with ReauthenticationRequiredException without calling the API.
                val request: Single<Any> = if (sessionService.requiresReauthentication()) {
                    Single.error(SessionService.ReauthenticationRequiredException())
                } else {
                    val token = sessionService.getAccessToken()
                    if (token != null) {
                        // Results are moved to the main thread before mapping, so the mapper and
                        // both handlers run there.
                        sessionService.api.setMfaEnabled(token)
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(Function(MfaEnabledResultMapper.INSTANCE))
                    } else {
                        // With no token, reauthentication is asked again only to pick the
                        // exception: ReauthenticationRequiredException if it now applies,
                        // otherwise NoSessionException.
                        Single.error(
                            if (sessionService.requiresReauthentication()) SessionService.ReauthenticationRequiredException()
                            else SessionService.NoSessionException()
                        )
                    }
                }
                // The subscription is kept in the view model's disposables. The error handler
                // receives the model, and the success handler receives the link opener.
                model.disposables.add(
                    request.subscribeBy(
                        onError = EnableMfaErrorHandler(model),
                        onSuccess = EnableMfaSuccessHandler(openLinkHandler)
                    )
                )
            } else {
                val model = viewModel
                val sessionService = model.sessionService
                // Uses the same guard order as the enable branch, but as a Completable with no
                // result to map.
                val request: Completable = if (sessionService.requiresReauthentication()) {
                    Completable.error(SessionService.ReauthenticationRequiredException())
                } else {
                    val token = sessionService.getAccessToken()
                    if (token != null) {
                        sessionService.api.setMfaDisabled(token)
                            .observeOn(AndroidSchedulers.mainThread())
                    } else {
                        Completable.error(
                            if (sessionService.requiresReauthentication()) SessionService.ReauthenticationRequiredException()
                            else SessionService.NoSessionException()
                        )
                    }
                }
                model.disposables.add(
                    request.subscribeBy(
                        onError = DisableMfaErrorHandler(model),
                        onComplete = DisableMfaCompleteHandler(model)
                    )
                )
            }
        })

        viewModel.finishEvent.observe(this, Observer { finish() })
        viewModel.openLinkEvent.observe(this, Observer { url -> openUrl(url, true) })
    }

    override fun onResume() {
        super.onResume()

        // A null switch value returns early, and false also skips the query, so the status is
        // refreshed only while the switch is checked.
        val current = viewModel.switchChecked.value ?: return
        if (current) {
            val model = viewModel
            // No observeOn is applied here, so both handlers run on whatever scheduler
            // isMfaEnabled emits on.
            model.disposables.add(
                model.sessionService.isMfaEnabled().subscribeBy(
                    onError = MfaStatusErrorHandler.INSTANCE,
                    onSuccess = MfaStatusSuccessHandler(model)
                )
            )
        }
    }
}
