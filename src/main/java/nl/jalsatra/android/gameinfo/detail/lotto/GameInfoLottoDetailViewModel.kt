/*
 * Feeds the lotto detail screen a disclaimer line made by joining the config's game disclaimer and
 * gambling-tax texts with one space. It also holds the disclaimer link and the feature flag, and
 * reads all of them once at construction.
 */
package nl.jalsatra.android.gameinfo.detail.lotto

import provider.ConfigProvider
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import config.RemoteConfig
import app.session.AnalyticsService
import app.session.FeatureService

class GameInfoLottoDetailViewModel(
    analyticsService: AnalyticsService,
    featureService: FeatureService,
    config: ConfigProvider<RemoteConfig>,
) : TrackingViewModel(analyticsService) {
    val disclaimerText = "${config.current().game.disclaimer} ${config.current().game.gamblingTax}"
    val disclaimerLink = config.current().links.disclaimer
    val featureEnabled = featureService.enabled
}
