/*
 * Works out whether the settings screen should offer age verification and whether it is mandatory,
 * from the remote config features and the session's age state. The LiveData start false and only
 * change when refreshState is called.
 */
package nl.jalsatra.android.user.verifyage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import config.RemoteConfig
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import provider.ConfigProvider
import app.session.AnalyticsService
import app.session.SessionService

class SettingsVerifyAgeViewModel(
    analyticsService: AnalyticsService,
    private val sessionService: SessionService,
    private val configSubject: ConfigProvider<RemoteConfig>
) : TrackingViewModel(analyticsService) {

    val loggedIn = MutableLiveData(false)
    val mandatory = MutableLiveData(false)
    val dismissEvent = SingleLiveEvent<Unit>()

    fun refreshState() {
        val features = configSubject.get().features

        // With the feature disabled in config, both flags are forced false whatever the session
        // says.
        if (features.ageVerificationFeature.disabled) {
            loggedIn.setValue(false)
            mandatory.setValue(false)
            return
        }

        // loggedIn takes the session's unverified state as is, so isAgeVerified below is simply
        // its inverse.
        val needsAgeVerification = sessionService.isAgeUnverified()
        loggedIn.setValue(needsAgeVerification)
        mandatory.setValue(
            if (needsAgeVerification) {
                // A null ageVerification config gives false, since null == true is false.
                configSubject.get().features.ageVerification?.mandatory == true
            } else {
                false
            }
        )
    }

    /** Age needs no verification (any more): the verify button hides. */
    val isAgeVerified = loggedIn.map { !it }
}
