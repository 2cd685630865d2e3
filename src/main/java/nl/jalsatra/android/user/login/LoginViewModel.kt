/*
 * Holds the login form state as LiveData and derives from it whether the form may be submitted.
 * username and password feed credentialsValid, which together with loading feeds loginEnabled.
 * loginStep, usernameInput and message are not set here; they are only mapped or held.
 */
package nl.jalsatra.android.user.login

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import provider.ConfigProvider
import config.RemoteConfig
import errors.ErrorMapper
import app.lotto.extensions.mapLiveData
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import app.session.AnalyticsService
import app.session.AppService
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
            value = config.requireValue().features.login
        }
    val username = MutableLiveData<String>().apply { value = "" }
    val password = MutableLiveData<String>().apply { value = "" }
    val loginStep = MutableLiveData<LoginStep>()
    val loading = MutableLiveData<Boolean>().apply { value = false }

    val error = MutableLiveData<Error>()
    val usernameInput = MutableLiveData<String>()
    /**
     * Reads usernameInput, not username, so it is independent of credentialsValid.
     */
    val usernameValid = usernameInput.mapLiveData { inputValue -> !inputValue.isNullOrBlank() }
    val finishingLogin = loginStep.mapLiveData { it == LoginStep.FinishLogin }
    /**
     * Recomputed whenever username or password changes. For example, username "a" with a password
     * of only spaces stays false, because blank counts as empty. As a MediatorLiveData it follows
     * its sources only while observed, which includes whenever loginEnabled is observed.
     */
    val credentialsValid = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(username) { value = areCredentialsFilled() }
        addSource(password) { value = areCredentialsFilled() }
    }
    val loginEnabled = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(loading) { value = isLoginEnabled() }
        addSource(credentialsValid) { value = isLoginEnabled() }
    }

    private fun areCredentialsFilled(): Boolean {
        return !username.value.isNullOrBlank() && !password.value.isNullOrBlank()
    }

    private fun isLoginEnabled(): Boolean {
        // Comparing with false and true makes a null value count as disabled, so login is enabled
        // only when loading is exactly false and both credentials are filled in.
        return loading.value == false && credentialsValid.value == true
    }

    /** The message the screen was opened with, shown above the form. */
    val message = MutableLiveData<String>()
}
