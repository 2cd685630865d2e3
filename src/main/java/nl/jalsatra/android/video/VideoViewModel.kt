/*
 * Supplies the tracking view model for the video screen, built with analytics and 0.
 */
package nl.jalsatra.android.video

import app.session.AnalyticsService
import javax.inject.Inject
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

class VideoViewModel @Inject constructor(analyticsService: AnalyticsService) : TrackingViewModel(analyticsService, 0)
