package nl.jalsatra.android.core.hint.spotlight

import app.session.AnalyticsService
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/**
 * The spotlight (tutorial overlay) dialog's ViewModel: the analytics service that its clicks and
 * closes are tracked with.
 */
class SpotlightViewModel(analyticsService: AnalyticsService) : BaseTrackingViewModel(analyticsService, 0)
