/*
 * Holds what the game-info overview screen reads: the tutorial video link, taken once from the
 * current remote config at construction, and the feature service's enabled value, with tracking
 * inherited from TrackingViewModel.
 */
package nl.jalsatra.android.gameinfo

import provider.ConfigProvider
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import config.RemoteConfig
import app.session.AnalyticsService
import app.session.FeatureService

class GameInfoOverviewViewModel(
    analyticsService: AnalyticsService,
    featureService: FeatureService,
    config: ConfigProvider<RemoteConfig>,
) : TrackingViewModel(analyticsService) {
    val tutorialVideoUrl = config.current().links.gameTutorialVideo
    val featureEnabled = featureService.enabled
}
