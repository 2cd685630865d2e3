/*
 * Carries the delete confirmation dialog's outcome as two one-shot events, one for confirm and one
 * for cancel, with screen tracking inherited from TrackingViewModel.
 */
package nl.jalsatra.android.retail.confirmation

import app.session.AnalyticsService
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import livedata.SingleLiveEvent

class NorreTiaDeleteConfirmationViewModel(
    analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService) {

    val deleteConfirmedEvent = SingleLiveEvent<Unit>()
    val deleteCancelledEvent = SingleLiveEvent<Unit>()

}
