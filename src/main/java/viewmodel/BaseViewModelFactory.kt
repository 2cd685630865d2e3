package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.session.AnalyticsService
import app.session.AppService
import app.session.AuthStore
import app.session.EndpointService
import app.session.FeatureService
import app.session.HintService
import app.session.ImageService
import app.session.JwtAuthenticator
import app.session.NotificationMigrationService
import app.session.NotificationService
import app.session.ReviewService
import app.session.SessionContext
import app.session.SessionService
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
    val appContext: Context,
    val authManager: SessionService,
    val featureService: FeatureService,
    val sessionContext: SessionContext,
    val endpointService: EndpointService,
    val cameraUseCaseManager: NotificationService,
    val analyticsTracker: AnalyticsService,
    val authStorage: AuthStore,
    val productOrderRepository: ProductOrderRepository,
    gameInfo: GameInfoRepository,
    val walletRepository: WalletRepository,
    val playerRepository: PlayerRepository,
    val emergencyMessageRepository: EmergencyMessageRepository,
    val configProvider: ConfigProvider<RemoteConfig>,
    val errorMapper: ErrorMapper,
    val reviewService: ReviewService,
    val preferenceService: AppService,
    cache: HintService,
    val ticketService: ImageService,
    val jwtAuthenticator: JwtAuthenticator,
    val notificationMigrationService: NotificationMigrationService
) : ViewModelProvider.NewInstanceFactory() {

}
