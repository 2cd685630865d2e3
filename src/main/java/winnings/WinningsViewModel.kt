package winnings

import androidx.lifecycle.ViewModel
import app.session.AppService
import app.session.AuthStore
import app.session.EndpointService
import app.session.SessionService
import config.RemoteConfig
import provider.ConfigProvider

/**
 * The ViewModel of the coordinator screen (header and three switch rows); the factory builds it
 * from the config, session and app services, which no screen reads from it yet.
 */
class WinningsViewModel(
    config: ConfigProvider<RemoteConfig>,
    sessionService: SessionService,
    authStore: AuthStore,
    endpointService: EndpointService,
    appService: AppService,
) : ViewModel()
