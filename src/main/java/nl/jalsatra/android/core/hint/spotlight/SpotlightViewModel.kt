package nl.jalsatra.android.core.hint.spotlight

import androidx.lifecycle.ViewModel
import app.session.AnalyticsService

/**
 * The spotlight (tutorial overlay) dialog's ViewModel: the analytics service that its clicks and
 * closes are tracked with.
 */
class SpotlightViewModel(val analyticsService: AnalyticsService) : ViewModel()
