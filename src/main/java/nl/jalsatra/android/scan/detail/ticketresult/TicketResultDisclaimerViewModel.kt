/*
 * Holds the inputs of a ticket result disclaimer (remote config, winner and pending flags), a
 * checkbox state that starts unchecked, and a one-shot accept event; nothing here sets either.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import androidx.lifecycle.MutableLiveData
import config.RemoteConfig
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import livedata.SingleLiveEvent
import app.session.AnalyticsService

class TicketResultDisclaimerViewModel(
    val ticket: RemoteConfig,
    val isWinner: Boolean,
    val isPending: Boolean,
    analyticsService: AnalyticsService,
) : TrackingViewModel(analyticsService, 0) {

    val isChecked = MutableLiveData<Boolean>().apply { value = false }
    val acceptEvent = SingleLiveEvent<Boolean>()
}
