/*
 * Holds the forgot-password form state and sends the reset request for the entered email or
 * username through the player API. requestPasswordReset sets loading and clears error. When the
 * call ends it sets lastResetTime and then resetSent, which the activity observes, while a
 * user-facing failure sets error instead. Each call also tracks an analytics event.
 */
package nl.jalsatra.android.user.forgotpassword

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import provider.ConfigProvider
import config.RemoteConfig
import errors.ErrorMapper
import errors.UserFacingError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset
import app.session.AnalyticsService
import app.session.SessionService

class ForgotPasswordViewModel(
    val sessionService: SessionService,
    analyticsService: AnalyticsService,
    config: ConfigProvider<RemoteConfig>,
    val errorMapper: ErrorMapper
) : TrackingViewModel(analyticsService, 0) {

    val loginFeature = MutableLiveData<Feature>().apply { value = config.requireValue().features.login }
    val email = MutableLiveData<String>()
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val resetSent = MutableLiveData<Boolean>().apply { value = false }
    val lastResetTime = MutableLiveData<Long>()
    val description: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    val error = MutableLiveData<Error>()

    /**
     * Requires a non-null email. The activity calls this only after validation or, for a resend,
     * after an earlier request has already set lastResetTime.
     */
    fun requestPasswordReset() {
        loading.value = true
        error.value = null
        disposables.add(
            sessionService.playerApi.resetPassword(RequestPasswordReset(email.value!!))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        val mappedError = errorMapper.mapError(it)
                        if (mappedError is UserFacingError) {
                            error.value = mappedError
                            loading.value = false
                            // This failure event is tracked in addition to the request event
                            // below.
                            analyticsService.trackEvent(
                                3,
                                "Wachtwoord aangepast",
                                4,
                                Bundle().apply { putString(
                                    "interaction_status",
                                    "Wachtwoord vergeten - aangevraagd - mislukt"
                                ) }
                            )
                        } else {
                            // Any error that the mapper does not turn into a UserFacingError is
                            // handled like a success, so the screen shows the sent state and
                            // starts the resend wait.
                            loading.value = false
                            lastResetTime.value = System.currentTimeMillis()
                            resetSent.value = true
                        }
                    },
                    onComplete = {
                        loading.value = false
                        lastResetTime.value = System.currentTimeMillis()
                        resetSent.value = true
                    }
                )
        )
        // Tracked on every call once the request is subscribed, whatever its outcome.
        analyticsService.trackEvent(
            3,
            "Wachtwoord aangepast",
            4,
            Bundle().apply { putString("interaction_status", "Wachtwoord vergeten - aangevraagd") }
        )
    }
}
