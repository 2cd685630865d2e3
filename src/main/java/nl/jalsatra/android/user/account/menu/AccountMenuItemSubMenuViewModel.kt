package nl.jalsatra.android.user.account.menu

import app.session.AnalyticsService
import app.session.EndpointService
import app.session.SessionContext
import app.session.SessionService
import config.RemoteConfig
import errors.ErrorMapper
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import provider.ConfigProvider

/**
 * The page of an account menu item's sub-menu, whose links open with the player's one-time token.
 */
class AccountMenuItemSubMenuViewModel(
    val sessionService: SessionService,
    tokenService: SessionContext,
    analyticsService: AnalyticsService,
    endpointService: EndpointService,
    errorMapper: ErrorMapper,
    config: ConfigProvider<RemoteConfig>,
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config)
