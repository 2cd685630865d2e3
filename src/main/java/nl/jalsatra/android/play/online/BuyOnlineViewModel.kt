/*
 * Extends TokenizingViewModel with two values fixed at construction: whether online play is
 * switched off, and the web shop base URL picked by the current endpoint environment.
 */
package nl.jalsatra.android.play.online

import config.Environment
import config.RemoteConfig
import errors.ErrorMapper
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import provider.ConfigProvider
import app.session.AnalyticsService
import app.session.EndpointService
import app.session.FeatureService
import app.session.SessionContext

class BuyOnlineViewModel(
    featureService: FeatureService,
    tokenService: SessionContext,
    endpointService: EndpointService,
    analyticsService: AnalyticsService,
    errorMapper: ErrorMapper,
    config: ConfigProvider<RemoteConfig>
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {

    /**
     * Read once when the view model is built, so a later change to the feature flag is not seen
     * here.
     */
    val isOnlineDisabled = !featureService.isOnlineEnabled

    /**
     * Development and Acceptance share the sandbox host; the when is an expression, so it has to
     * cover every environment.
     */
    val baseUrl = when (endpointService.getEnvironment()) {
        Environment.Development,
        Environment.Acceptance -> "https://sandbox.webshop.example"
        Environment.Test -> "https://test.webshop.example"
        Environment.PreProduction -> "https://staging.webshop.example"
        Environment.Production -> "https://www.webshop.example"
    }
}
