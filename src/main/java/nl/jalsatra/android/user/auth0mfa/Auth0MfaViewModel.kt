/*
 * Holds the state shared by Auth0MfaActivity and its layout binding: the switch value, a link read
 * once from remote config at construction, and three single-use events the activity observes to
 * send the MFA request, finish, or open a URL.
 */
package nl.jalsatra.android.user.auth0mfa

import provider.ConfigProvider
import androidx.lifecycle.MutableLiveData
import config.RemoteConfig
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import livedata.SingleLiveEvent
import app.session.AnalyticsService
import app.session.SessionService

class Auth0MfaViewModel(
    analyticsService: AnalyticsService,
    val sessionService: SessionService,
    configSubject: ConfigProvider<RemoteConfig>
) : TrackingViewModel(analyticsService) {

    val moreInfoLink: String = configSubject.current().links.auth0MfaMoreInfo

    val switchChecked = MutableLiveData(false)

    val mfaToggleEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val finishEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    val openLinkEvent: SingleLiveEvent<String> = SingleLiveEvent()
}
