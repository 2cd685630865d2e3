/*
 * Holds the state shared by FingerprintFragment, BiometricAuthAction and BiometricCallback as
 * LiveData: the login feature from remote config, deny permission, errors, loading and close
 * events. The fragment observes these values, and the action and callback post to them.
 * closeWithDelay is derived from closeEvent.
 */
package nl.jalsatra.android.user.fingerprint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import provider.ConfigProvider
import app.lotto.extensions.mapLiveData
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import config.RemoteConfig
import app.session.AnalyticsService
import app.session.AppService
import app.session.SessionService

class FingerprintViewModel constructor(
    val session: SessionService,
    analyticsService: AnalyticsService,
    config: ConfigProvider<RemoteConfig>,
    appService: AppService
) : TrackingViewModel(analyticsService) {

    sealed class CloseEvent {
        data class Close(val pinCode: String?) : CloseEvent()

        data class CloseWithDelay(val pinCode: String?) : CloseEvent()
    }

    /**
     * Read from config once, at construction. A later config change reaches observers only if this
     * value is set again.
     */
    val loginFeature: MutableLiveData<Feature> = MutableLiveData<Feature>().apply {
        value = config.get().features.login
    }

    val canDeny = MutableLiveData<Boolean>()

    val error = MutableLiveData<Error>()

    val closeEvent: MutableLiveData<CloseEvent> = MutableLiveData()

    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    val productName = "Lotto"

    /**
     * Maps each close event to a boolean: deny emits Close, giving false, and a successful
     * enrollment emits CloseWithDelay, giving true.
     */
    private object IsCloseWithDelay : (CloseEvent) -> Boolean {
        override fun invoke(event: CloseEvent): Boolean {
            return event is CloseEvent.CloseWithDelay
        }
    }

    val closeWithDelay: LiveData<Boolean> = closeEvent.mapLiveData(IsCloseWithDelay)
}
