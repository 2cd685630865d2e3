/*
 * Exposes two one-shot events. The success activity observes each one and finishes with a separate
 * result code.
 */
package nl.jalsatra.android.retail.play.detail

import livedata.SingleLiveEvent
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.session.AnalyticsService

class PlayNorreTiaSuccessViewModel(
    analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService, 0) {

    val successEvent = SingleLiveEvent<Unit>()
    val failureEvent = SingleLiveEvent<Unit>()
}
