/*
 * Adds nothing to TrackingViewModel; it only passes it the analytics service and 0.
 */
package nl.jalsatra.android.play.numberchooser

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.session.AnalyticsService

class PlayNumberChooserViewModel(
    analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService, 0)
