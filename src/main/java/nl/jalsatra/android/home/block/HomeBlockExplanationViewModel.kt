/*
 * Holds the home page explanation that a block shows, plus a close event, on top of
 * TrackingViewModel.
 */
package nl.jalsatra.android.home.block

import androidx.lifecycle.MutableLiveData
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import livedata.SingleLiveEvent
import app.session.AnalyticsService

class HomeBlockExplanationViewModel(
    analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService, 0) {

    val explanation = MutableLiveData<HomePageExplanation>()

    /**
     * Signals closing and carries no data, hence Unit.
     */
    val closeEvent = SingleLiveEvent<Unit>()
}
