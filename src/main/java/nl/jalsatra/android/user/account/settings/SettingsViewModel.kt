/*
 * Builds the state of the account settings screen from the session, the notification service and
 * the remote config. Construction runs onRefresh once, which writes the login, Auth0, biometric
 * and notification flags synchronously. The MFA answer arrives later from the session's Single,
 * whose subscription goes into the inherited disposables. The services are also handed out through
 * two getters.
 */
package nl.jalsatra.android.user.account.settings

import provider.ConfigProvider
import androidx.lifecycle.MutableLiveData
import config.RemoteConfig
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.session.AnalyticsService
import app.session.NotificationService
import app.session.PreferenceService
import app.session.SessionService

class SettingsViewModel(
    private val sessionService: SessionService,
    analyticsService: AnalyticsService,
    private val notificationService: NotificationService,
    private val preferenceService: PreferenceService,
    private val configSubject: ConfigProvider<RemoteConfig>
) : TrackingViewModel(analyticsService, 0) {

    val loggedIn = MutableLiveData<Boolean>()
    val mfaAvailable = MutableLiveData<Boolean>()
    val biometricEnabled = MutableLiveData<Boolean>()
    /**
     * Seeded at construction so it has a value before init runs; onRefresh then reads the same
     * service again.
     */
    val notificationsEnabled = MutableLiveData<Boolean>().apply { value = notificationService.areNotificationsEnabled() }
    /**
     * Starts false so observers see a defined state until the config and session have been read.
     */
    val auth0Enabled = MutableLiveData(false)
    val mfaEnabled = MutableLiveData(false)

    val loading = MutableLiveData<Boolean>()

    init {
        onRefresh(false)
    }

    override fun onRefresh(manual: Boolean) {
        loggedIn.value = sessionService.isLoggedIn()
        auth0Enabled.value = isAuth0Enabled()
        // Fingerprint MFA is offered only to a logged-in player on a device with biometrics, and
        // only while Auth0 login is off.
        mfaAvailable.value = sessionService.isBiometricAvailable() && sessionService.isLoggedIn() && !isAuth0Enabled()
        biometricEnabled.value = sessionService.hasBiometricPin()
        notificationsEnabled.value = notificationService.areNotificationsEnabled()
        // The MFA lookup runs only when the config has a multiFactorAuthentication entry with
        // disabled set to false; a missing entry takes the else branch.
        if (sessionService.isLoggedIn() && isAuth0Enabled() && configSubject.current().features.multiFactorAuthentication?.disabled == false) {
            // Shown as on while the request is pending; an error turns it off.
            mfaEnabled.value = true
            disposables.add(sessionService.isMfaEnabled().subscribeBy(
                    onError = { mfaEnabled.value = false },
                    // The row's switch shows the answer (loading is its checked state).
                    onSuccess = { mfaEnabled.value = it; loading.value = it }
            ))
        } else {
            mfaEnabled.value = false
        }
    }

    /**
     * A missing auth0Login entry counts as off. The current config is read on each call, so every
     * refresh sees config changes.
     */
    fun isAuth0Enabled() = configSubject.current().features.auth0Login?.isAuth0EnabledViaOps() ?: false

    /** The settings kept on the device (notification opt-in, theme mode). */
    val preferences get() = preferenceService

    /** The player's session, which holds the fingerprint login. */
    val session get() = sessionService
}
