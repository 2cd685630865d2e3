package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.session.AnalyticsService
import app.session.AuthStore
import app.session.BannerStore
import app.session.Cache
import app.session.CameraUseCaseManager
import app.session.Clock
import app.session.EndpointService
import app.session.FeatureService
import app.session.JwtAuthenticator
import app.session.Router
import app.session.SessionContext
import app.session.SessionService
import app.session.Timer
import app.subscription.EmergencyMessageRepository
import app.subscription.GameInfoRepository
import app.subscription.PlayerRepository
import app.subscription.ProductOrderRepository
import app.subscription.WalletRepository
import config.RemoteConfig
import errors.ErrorMapper
import provider.ConfigProvider

/**
 * A base factory for basic viewModels.
 */
open class BaseViewModelFactory constructor(
    val context: Context,
    val analytics: SessionService,
    val settings: FeatureService,
    val tracker: SessionContext,
    val session: EndpointService,
    val launcher: CameraUseCaseManager,
    val auth: AnalyticsService,
    val updater: AuthStore,
    val consent: ProductOrderRepository,
    gameInfo: GameInfoRepository,
    val locale: WalletRepository,
    val permissions: PlayerRepository,
    val repository: EmergencyMessageRepository,
    val resultFlow: ConfigProvider<RemoteConfig>,
    val resources: ErrorMapper,
    val bannerStore: BannerStore,
    val clock: Clock,
    cache: Cache,
    val router: Router,
    val errors: JwtAuthenticator,
    val timer: Timer
) : ViewModelProvider.NewInstanceFactory() {

}
