/*
 * Holds the state for the scan-ticket login screen: the anonymous scan link taken from remote
 * config, plus one-shot events for login, anonymous login and URL opening.
 */
package nl.jalsatra.android.scan

import androidx.lifecycle.MutableLiveData
import config.RemoteConfig
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import provider.ConfigProvider
import app.session.AnalyticsService
import app.session.SessionService

class ScanTicketLoginViewModel(
    analyticsService: AnalyticsService,
    private val sessionService: SessionService,
    private val configSubject: ConfigProvider<RemoteConfig>
) : TrackingViewModel(analyticsService, 0) {

    /**
     * Read once at construction, so later config updates do not change it, unlike the config
     * getter, which reads the current value on every access.
     */
    val anonymousScanUrl = configSubject.current.links.anonymousScanAlternative

    init {
        MutableLiveData(false)
    }

    val loginEvent = SingleLiveEvent<Unit>()
    val anonymousLoginEvent = SingleLiveEvent<Unit>()

    init {
        SingleLiveEvent<Unit>()
    }

    val urlOpenEvent = SingleLiveEvent<String>()

    /** The current remote config. */
    val config: RemoteConfig get() = configSubject.current
}
