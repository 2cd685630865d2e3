/*
 * Carries the pin code and a result signal between ChangedCredentialsActivity, its fragment and
 * ReturnPinHandler. Completed is the only result state, and it is the one the handler acts on.
 */
package nl.jalsatra.android.user.changedcredentials

import androidx.lifecycle.MutableLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.session.AnalyticsService

class ChangedCredentialsViewModel(
    analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService) {
    val pinCode: MutableLiveData<String> = MutableLiveData()

    val resultEvent: MutableLiveData<ResultState> = MutableLiveData()

    sealed class ResultState {
        object Completed : ResultState()
    }
}
