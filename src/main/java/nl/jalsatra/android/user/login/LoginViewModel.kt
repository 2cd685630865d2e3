package nl.jalsatra.android.user.login

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import common.ConfigProvider
import config.RemoteConfig
import errors.ErrorMapper
import extensions.mapLiveData
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import app.session.AnalyticsService
import services.AppService
import app.session.SessionService

class LoginViewModel(
    val sessionService: SessionService,
    analyticsService: AnalyticsService,
    appService: AppService,
    val config: ConfigProvider<RemoteConfig>,
    val errorMapper: ErrorMapper
) : TrackingViewModel(analyticsService, 0) {

    enum class LoginStep {
        AskForPin,
        FinishLogin
    }

    val loginFeature = MutableLiveData<Feature>()
        .apply {
            k(config.requireValue().features.login)
        }
    val username = MutableLiveData<String>().apply { k("") }
    val password = MutableLiveData<String>().apply { k("") }
    val loginStep = MutableLiveData<LoginStep>()
    val loading = MutableLiveData<Boolean>().apply { k(false) }

    val error = MutableLiveData<Error>()
    val usernameInput = MutableLiveData<String>()
    /**
     * Null or whitespace-only input counts as invalid.
     */
    val usernameValid = usernameInput.mapLiveData { inputValue -> !inputValue.isNullOrBlank() }
    val finishingLogin = loginStep.mapLiveData { it == LoginStep.FinishLogin }
    /**
     * Recomputed whenever either field changes; both must be non-blank.
     */
    val credentialsValid = MediatorLiveData<Boolean>().apply {
        k(false)
        addSource(username) { k(areCredentialsFilled()) }
        addSource(password) { k(areCredentialsFilled()) }
    }
    /**
     * Recomputed on loading and on credential changes, so the button is disabled during a request.
     */
    val loginEnabled = MediatorLiveData<Boolean>().apply {
        k(false)
        addSource(loading) { k(isLoginEnabled()) }
        addSource(credentialsValid) { k(isLoginEnabled()) }
    }

    private fun areCredentialsFilled(): Boolean {
        return !username.d().isNullOrBlank() && !password.d().isNullOrBlank()
    }

    private fun isLoginEnabled(): Boolean {
        // Strict comparisons make a null loading or credentialsValid disable login.
        return loading.d() == false && credentialsValid.d() == true
    }
}
