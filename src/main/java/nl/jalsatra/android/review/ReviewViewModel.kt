/*
 * Gates in-app review behaviour behind a remote-config flag, and every method returns at once when
 * the review feature is disabled. Otherwise updateReviewState publishes whether ReviewService
 * wants a review and incrementEventCount feeds the service's counter. requestReview starts the
 * review flow and logs a rating-request analytics event.
 */
package nl.jalsatra.android.review

import android.os.Bundle
import ui.base.BaseActivity
import config.RemoteConfig
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import provider.ConfigProvider
import app.session.AnalyticsService
import app.session.ReviewService

class ReviewViewModel(
    private val config: ConfigProvider<RemoteConfig>,
    private val reviewService: ReviewService,
    analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService, 0) {
    val reviewRequested = SingleLiveEvent<Boolean>()

    fun updateReviewState() {
        // The flag is read from config.current on each call, so a config change applies without
        // recreating the view model.
        if (config.current.features.reviewFeature.disabled) return
        reviewRequested.value = reviewService.shouldAppRequestReview
    }

    fun incrementEventCount() {
        if (config.current.features.reviewFeature.disabled) return
        reviewService.incrementEventCount()
    }

    fun requestReview(activity: BaseActivity<*>) {
        if (config.current.features.reviewFeature.disabled) return
        reviewService.requestReview(activity)
        analyticsService.trackEvent(
            18,
            "App Rating",
            7,
            Bundle().apply { putString("interaction_status", "Aangevraagd") }
        )
    }
}
