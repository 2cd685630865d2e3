/*
 * Holds the pin code given to the password-expired screen and an events LiveData. The events are
 * of the two Event kinds that PasswordExpiredEventHandler handles. The analytics service is passed
 * on to TrackingViewModel.
 */
package nl.jalsatra.android.user.passwordexpired

import androidx.lifecycle.MutableLiveData
import provider.ConfigProvider
import app.session.AnalyticsService
import config.RemoteConfig
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

class PasswordExpiredViewModel(
    val config: ConfigProvider<RemoteConfig>,
    analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService, 0) {

    val pinCode = MutableLiveData<String>()

    val events = MutableLiveData<Event>()

    sealed class Event {
        object ConfirmChange : Event()
        object Cancel : Event()
    }
}
