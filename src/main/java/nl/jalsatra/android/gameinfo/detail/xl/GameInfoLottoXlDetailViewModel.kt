/*
 * Gives the Lotto XL detail screen a disclaimer line, the game disclaimer and gambling-tax texts
 * from config joined by one space. It also holds the disclaimer link and the feature flag, all
 * read once at construction.
 */
package nl.jalsatra.android.gameinfo.detail.xl

import provider.ConfigProvider
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import config.RemoteConfig
import app.session.AnalyticsService
import app.session.FeatureService

class GameInfoLottoXlDetailViewModel(
    analyticsService: AnalyticsService,
    featureService: FeatureService,
    config: ConfigProvider<RemoteConfig>,
) : TrackingViewModel(analyticsService) {
    val disclaimerText = "${config.current().game.disclaimer} ${config.current().game.gamblingTax}"
    val disclaimerLink = config.current().links.disclaimer
    val featureEnabled = featureService.enabled
}
