/*
 * Turns a requested ViewModel class into a new instance wired with the app's repositories,
 * services and config providers. create walks one when expression from top to bottom, testing
 * modelClass.isAssignableFrom against each known class, and the first match builds the ViewModel.
 * Nothing is cached here, so every call yields a fresh object; reuse across configuration changes
 * is left to the ViewModelStore that calls the factory. Branches above the marker comment read
 * properties declared by this class, and branches below it read members inherited from
 * BaseViewModelFactory, which receives the constructor arguments in its own order. A class that
 * matches no branch ends in an IllegalArgumentException.
 */
package viewmodel

import logout.LogoutViewModel
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import provider.ConfigProvider
import adapters.AppDownloadViewModel
import app.auth0.Auth0LoginViewModel
import app.payment.ui.SupportViewModel
import app.play.DrawSelectionViewModel
import app.play.NumberChooserViewModel
import app.play.RetailOrderViewModel
import app.results.DrawResultsViewModel
import app.session.AnalyticsService
import app.session.AppService
import app.session.AuthStore
import app.session.DatabaseService
import app.session.EndpointService
import app.session.FeatureService
import app.session.HintService
import app.session.ImageService
import app.session.JwtAuthenticator
import app.session.NotificationMigrationService
import app.session.NotificationService
import app.session.PreferenceService
import app.session.ReviewService
import app.session.SessionContext
import app.session.SessionService
import app.subscription.CheckedDrawResultsStore
import app.subscription.ContentRepository
import app.subscription.DrawRepository
import app.subscription.EmergencyMessageRepository
import app.subscription.GameInfoRepository
import app.subscription.PlayerRepository
import app.subscription.ProductOrderRepository
import app.subscription.SubscriptionRepository
import app.subscription.WalletRepository
import app.ticket.overview.MidaRexViewModel
import app.viewmodel.AppViewModel
import errors.ErrorMapper
import config.RemoteConfig
import contact.ContactViewModel
import nl.jalsatra.android.actions.ActionsViewModel
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.hint.spotlight.SpotlightViewModel
import nl.jalsatra.android.draw.DrawsViewModel
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel
import nl.jalsatra.android.gameinfo.detail.lotto.GameInfoLottoDetailViewModel
import nl.jalsatra.android.gameinfo.detail.supersaturday.GameInfoSuperSaturdayDetailViewModel
import nl.jalsatra.android.gameinfo.detail.xl.GameInfoLottoXlDetailViewModel
import nl.jalsatra.android.home.HomeSessionViewModel
import nl.jalsatra.android.home.HomeViewModel
import nl.jalsatra.android.home.NotificationMigrationViewModel
import nl.jalsatra.android.home.RationaleViewModel
import nl.jalsatra.android.home.block.HomeBlockExplanationViewModel
import nl.jalsatra.android.onboarding.OnboardingViewModel
import nl.jalsatra.android.payment.DepositViewModel
import nl.jalsatra.android.play.PlayViewModel
import nl.jalsatra.android.play.numberchooser.PlayNumberChooserViewModel
import nl.jalsatra.android.play.online.BuyOnlineViewModel
import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel
import nl.jalsatra.android.play.overview.PlayOverviewViewModel
import nl.jalsatra.android.play.success.OrderSuccessViewModel
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.android.result.DrawResultViewModel
import nl.jalsatra.android.retail.RetailCodesOverviewViewModel
import nl.jalsatra.android.retail.confirmation.NorreTiaDeleteConfirmationViewModel
import nl.jalsatra.android.retail.detail.NorreTiaDetailViewModel
import nl.jalsatra.android.retail.expand.NorreTiaExpandedQrViewModel
import nl.jalsatra.android.retail.play.detail.PlayNorreTiaDetailViewModel
import nl.jalsatra.android.retail.play.detail.PlayNorreTiaSuccessViewModel
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.ScanTicketLoginViewModel
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailViewModel
import nl.jalsatra.android.scan.overview.TicketsOverviewViewModel
import nl.jalsatra.android.scan.reader.ScanTicketViewModel
import nl.jalsatra.android.tickets.MyTicketsViewModel
import nl.jalsatra.android.tickets.TicketsViewModel
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel
import nl.jalsatra.android.user.account.AccountViewModel
import nl.jalsatra.android.user.account.menu.AccountMenuItemSubMenuViewModel
import nl.jalsatra.android.user.account.more.MoreViewModel
import nl.jalsatra.android.user.account.profile.ProfileViewModel
import nl.jalsatra.android.user.account.settings.SettingsViewModel
import nl.jalsatra.android.user.account.wallet.WalletViewModel
import nl.jalsatra.android.user.auth0mfa.Auth0MfaViewModel
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsViewModel
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel
import nl.jalsatra.android.user.fingerprint.FingerprintViewModel
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordViewModel
import nl.jalsatra.android.user.login.LoginNavigator
import nl.jalsatra.android.user.login.LoginViewModel
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel
import nl.jalsatra.android.user.pin.PinEntryViewModel
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import nl.jalsatra.android.video.VideoViewModel
import winnings.WinningsViewModel

/**
 * Builds every ViewModel the app asks for from one shared set of dependencies. Parameters without
 * val (emergencyMessageRepository, playerRepository, jwtAuthenticator,
 * notificationMigrationService, cameraUseCaseManager, reviewService) are only forwarded to
 * BaseViewModelFactory, so any branch that needs one must read the superclass member of that name.
 * Several names do not match their types: analytics is the ErrorMapper, analyticsService the
 * AnalyticsService, networkClient the GameInfoRepository, orderRepository the EndpointService,
 * preferences the FeatureService, hintService the AppService, appService the HintService,
 * ticketRepository the ImageService, cameraUseCaseManager the NotificationService and accountStore
 * the SessionContext. Go by the type when wiring a new constructor.
 */
class ViewModelFactory(
    private val context: Context,
    private val drawResults: ContentRepository,
    private val drawRepository: DrawRepository,
    emergencyMessageRepository: EmergencyMessageRepository,
    private val networkClient: GameInfoRepository,
    private val norreTiaRepository: ProductOrderRepository,
    private val ticketStore: CheckedDrawResultsStore,
    private val subscriptionStore: SubscriptionRepository,
    playerRepository: PlayerRepository,
    private val playRepository: WalletRepository,
    private val analyticsService: AnalyticsService,
    private val hintService: AppService,
    jwtAuthenticator: JwtAuthenticator,
    private val databaseService: DatabaseService,
    private val orderRepository: EndpointService,
    private val preferences: FeatureService,
    private val appService: HintService,
    private val ticketRepository: ImageService,
    notificationMigrationService: NotificationMigrationService,
    cameraUseCaseManager: NotificationService,
    private val authStore: PreferenceService,
    reviewService: ReviewService,
    private val sessionStore: SessionService,
    private val accountStore: SessionContext,
    private val config: ConfigProvider<RemoteConfig>,
    private val accountPages: ConfigProvider<AccountPage>,
    private val analytics: ErrorMapper,
) : BaseViewModelFactory(
    context,
    sessionStore,
    preferences,
    accountStore,
    orderRepository,
    cameraUseCaseManager,
    analyticsService,
    authStore,
    norreTiaRepository,
    networkClient,
    playRepository,
    playerRepository,
    emergencyMessageRepository,
    config,
    analytics,
    reviewService,
    hintService,
    appService,
    ticketRepository,
    jwtAuthenticator,
    notificationMigrationService,
) {
    // The suppression is needed because each branch yields a concrete ViewModel while the
    // signature promises T. The trailing as T is unchecked under erasure, but it holds at runtime,
    // since a branch is taken only when the built class is assignable to modelClass.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom matches the listed class and also any request for one of its
        // supertypes, so branch order matters. A request for ViewModel itself is answered here
        // with a NumberChooserViewModel. If one listed class extends another, a request for the
        // parent returns whichever of the two appears first.
        modelClass.isAssignableFrom(NumberChooserViewModel::class.java) ->
            NumberChooserViewModel(context, config, networkClient, appService)

        // Receives two draw sources, the DrawRepository and the ContentRepository named
        // drawResults, plus the GameInfoRepository. Arguments are positional, so the compiler
        // catches a swap only between parameters whose types differ.
        modelClass.isAssignableFrom(DrawSelectionViewModel::class.java) ->
            DrawSelectionViewModel(
                drawRepository,
                networkClient,
                drawResults,
                analytics,
                config,
            )

        // This and the next two game-info branches take the same trio, AnalyticsService,
        // FeatureService and the remote config provider, in the same order.
        modelClass.isAssignableFrom(GameInfoLottoXlDetailViewModel::class.java) ->
            GameInfoLottoXlDetailViewModel(analyticsService, preferences, config)

        modelClass.isAssignableFrom(GameInfoOverviewViewModel::class.java) ->
            GameInfoOverviewViewModel(analyticsService, preferences, config)

        modelClass.isAssignableFrom(GameInfoLottoDetailViewModel::class.java) ->
            GameInfoLottoDetailViewModel(analyticsService, preferences, config)

        // This is the only branch that passes context.resources rather than the Context itself.
        modelClass.isAssignableFrom(GameInfoSuperSaturdayDetailViewModel::class.java) ->
            GameInfoSuperSaturdayDetailViewModel(
                context.resources,
                config,
                analyticsService,
                drawRepository,
                drawResults,
            )

        // authStore here is this class's PreferenceService property, placed between DrawRepository
        // and FeatureService.
        modelClass.isAssignableFrom(OnboardingViewModel::class.java) ->
            OnboardingViewModel(config, drawRepository, authStore, preferences, analyticsService)

        // Receives ten dependencies: the factory's Context as given rather than its
        // applicationContext, both draw sources, and the ErrorMapper.
        modelClass.isAssignableFrom(HomeViewModel::class.java) ->
            HomeViewModel(
                context,
                analyticsService,
                preferences,
                orderRepository,
                accountStore,
                drawRepository,
                drawResults,
                networkClient,
                analytics,
                config,
            )

        // Uses SessionService and the ProductOrderRepository held as norreTiaRepository.
        // ScanTicketLoginViewModel and ReadBarcodeViewModel are built further down from inherited
        // members.
        modelClass.isAssignableFrom(ScanTicketViewModel::class.java) ->
            ScanTicketViewModel(analyticsService, sessionStore, norreTiaRepository, config, analytics)

        // Takes the same four arguments in the same order as TicketsViewModel below, starting with
        // the CheckedDrawResultsStore held as ticketStore.
        modelClass.isAssignableFrom(TicketDetailViewModel::class.java) ->
            TicketDetailViewModel(ticketStore, analyticsService, preferences, config)

        // DrawResultViewModel is a separate class from DrawResultsViewModel further down, and the
        // two are wired with different dependencies.
        modelClass.isAssignableFrom(DrawResultViewModel::class.java) ->
            DrawResultViewModel(
                context,
                analyticsService,
                sessionStore,
                drawRepository,
                config,
                analytics,
            )

        // With thirteen arguments this is the longest constructor call in the factory. It is also
        // the only branch that uses accountPages, the ConfigProvider<AccountPage>.
        modelClass.isAssignableFrom(AccountViewModel::class.java) ->
            AccountViewModel(
                sessionStore,
                accountStore,
                analyticsService,
                authStore,
                ticketRepository,
                playRepository,
                orderRepository,
                preferences,
                config,
                accountPages,
                analytics,
                hintService,
                databaseService,
            )

        // Twelve arguments, including three ticket-related sources: ProductOrderRepository,
        // CheckedDrawResultsStore and SubscriptionRepository.
        modelClass.isAssignableFrom(MyTicketsViewModel::class.java) ->
            MyTicketsViewModel(
                context,
                accountStore,
                analyticsService,
                orderRepository,
                appService,
                config,
                drawRepository,
                sessionStore,
                norreTiaRepository,
                ticketStore,
                subscriptionStore,
                analytics,
            )

        // SupportViewModel, like AppViewModel at the end, takes no arguments, so the factory
        // contributes nothing beyond the class match.
        modelClass.isAssignableFrom(SupportViewModel::class.java) -> SupportViewModel()

        // Like NumberChooserViewModel, this receives neither AnalyticsService nor the ErrorMapper.
        modelClass.isAssignableFrom(WinningsViewModel::class.java) ->
            WinningsViewModel(config, sessionStore, authStore, orderRepository, hintService)

        modelClass.isAssignableFrom(TicketsViewModel::class.java) ->
            TicketsViewModel(ticketStore, analyticsService, preferences, config)

        // DrawsViewModel takes only AnalyticsService, as do PlayNorreTiaSuccessViewModel,
        // PlayNumberChooserViewModel and NorreTiaDeleteConfirmationViewModel further down.
        modelClass.isAssignableFrom(DrawsViewModel::class.java) -> DrawsViewModel(analyticsService)

        // This is the only branch handed the ImageService held as ticketRepository together with
        // ContentRepository, DrawRepository, CheckedDrawResultsStore, SubscriptionRepository and
        // ProductOrderRepository.
        modelClass.isAssignableFrom(TicketsResultOverviewViewModel::class.java) ->
            TicketsResultOverviewViewModel(
                analyticsService,
                accountStore,
                orderRepository,
                sessionStore,
                config,
                ticketRepository,
                drawResults,
                drawRepository,
                ticketStore,
                subscriptionStore,
                norreTiaRepository,
                analytics,
            )

        // TicketsOverviewViewModel comes from the scan.overview package and is a different class
        // from TicketsResultOverviewViewModel above, with a shorter dependency list.
        modelClass.isAssignableFrom(TicketsOverviewViewModel::class.java) ->
            TicketsOverviewViewModel(
                context,
                accountStore,
                analyticsService,
                orderRepository,
                config,
                ticketStore,
                analytics,
            )

        // Built without a Context or any draw source. It uses the FeatureService, SessionContext
        // and EndpointService, plus the analytics and error services.
        modelClass.isAssignableFrom(BuyOnlineViewModel::class.java) ->
            BuyOnlineViewModel(
                preferences,
                accountStore,
                orderRepository,
                analyticsService,
                analytics,
                config,
            )

        // Reads from the ContentRepository only, besides AnalyticsService and the remote config.
        modelClass.isAssignableFrom(ActionsViewModel::class.java) ->
            ActionsViewModel(analyticsService, drawResults, config)

        // Receives the remote config second, right after Context, whereas PlayOverviewViewModel
        // below takes config near the end.
        modelClass.isAssignableFrom(RetailOrderViewModel::class.java) ->
            RetailOrderViewModel(
                context,
                config,
                norreTiaRepository,
                subscriptionStore,
                sessionStore,
                analytics,
            )

        // The WalletRepository held as playRepository goes only to this branch and
        // AccountViewModel.
        modelClass.isAssignableFrom(PlayOverviewViewModel::class.java) ->
            PlayOverviewViewModel(
                context,
                norreTiaRepository,
                playRepository,
                analyticsService,
                sessionStore,
                config,
                analytics,
            )

        // Gets SubscriptionRepository but no session or order source.
        modelClass.isAssignableFrom(PlayOverviewSubscriptionViewModel::class.java) ->
            PlayOverviewSubscriptionViewModel(
                context,
                analyticsService,
                config,
                subscriptionStore,
                analytics,
            )

        // DatabaseService goes to this branch and to NorreTiaDetailViewModel,
        // RetailCodesOverviewViewModel and NorreTiaExpandedQrViewModel below, as well as to
        // AccountViewModel.
        modelClass.isAssignableFrom(PlayNorreTiaDetailViewModel::class.java) ->
            PlayNorreTiaDetailViewModel(
                appService,
                databaseService,
                analyticsService,
                config,
                norreTiaRepository,
                analytics,
            )

        modelClass.isAssignableFrom(PlayNorreTiaSuccessViewModel::class.java) ->
            PlayNorreTiaSuccessViewModel(analyticsService)

        // Takes the same arguments in the same order as RetailCodesOverviewViewModel below:
        // ProductOrderRepository first and config last.
        modelClass.isAssignableFrom(NorreTiaDetailViewModel::class.java) ->
            NorreTiaDetailViewModel(norreTiaRepository, analyticsService, databaseService, config)

        // Twelve arguments, among them both hintService and appService. Because their types
        // differ, putting them in each other's slots fails to compile instead of silently crossing
        // them.
        modelClass.isAssignableFrom(PlayViewModel::class.java) ->
            PlayViewModel(
                context,
                config,
                networkClient,
                subscriptionStore,
                norreTiaRepository,
                sessionStore,
                appService,
                analyticsService,
                accountStore,
                orderRepository,
                hintService,
                analytics,
            )

        modelClass.isAssignableFrom(PlayNumberChooserViewModel::class.java) ->
            PlayNumberChooserViewModel(analyticsService)

        modelClass.isAssignableFrom(RetailCodesOverviewViewModel::class.java) ->
            RetailCodesOverviewViewModel(norreTiaRepository, analyticsService, databaseService, config)

        modelClass.isAssignableFrom(NorreTiaDeleteConfirmationViewModel::class.java) ->
            NorreTiaDeleteConfirmationViewModel(analyticsService)

        // Combines session, account, feature and order data with the CheckedDrawResultsStore. Here
        // config comes last, after the ErrorMapper.
        modelClass.isAssignableFrom(ProductOrdersViewModel::class.java) ->
            ProductOrdersViewModel(
                sessionStore,
                accountStore,
                preferences,
                norreTiaRepository,
                ticketStore,
                analyticsService,
                orderRepository,
                analytics,
                config,
            )

        // Gets DatabaseService but no ProductOrderRepository, unlike the other branches that take
        // DatabaseService.
        modelClass.isAssignableFrom(NorreTiaExpandedQrViewModel::class.java) ->
            NorreTiaExpandedQrViewModel(analyticsService, databaseService)

        // DrawResultsViewModel receives no AnalyticsService or ErrorMapper, only data sources and
        // the remote config.
        modelClass.isAssignableFrom(DrawResultsViewModel::class.java) ->
            DrawResultsViewModel(drawRepository, ticketStore, norreTiaRepository, config)

        // The cast throws ClassCastException if the application context is not an Application.
        // This is the only branch given an Application.
        modelClass.isAssignableFrom(MidaRexViewModel::class.java) ->
            MidaRexViewModel(context.applicationContext as Application, config)

        // Alongside account, order and analytics services, this also needs DrawRepository.
        modelClass.isAssignableFrom(OrderSuccessViewModel::class.java) ->
            OrderSuccessViewModel(
                context,
                accountStore,
                orderRepository,
                analyticsService,
                analytics,
                config,
                drawRepository,
            )

        // Vanaf hier komen de afhankelijkheden uit BaseViewModelFactory
        modelClass.isAssignableFrom(HomeSessionViewModel::class.java) ->
            HomeSessionViewModel(
                configProvider,
                authManager,
                authStorage,
                analyticsTracker,
                preferenceService,
            )

        // LoginViewModel and PinEntryViewModel share authManager, analyticsTracker,
        // preferenceService, configProvider and errorMapper in that order; PinEntryViewModel adds
        // appContext in front.
        modelClass.isAssignableFrom(LoginViewModel::class.java) ->
            LoginViewModel(authManager, analyticsTracker, preferenceService, configProvider, errorMapper)

        // ForgotPasswordViewModel and ChangePasswordViewModel take the same four inherited members
        // in the same order.
        modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) ->
            ForgotPasswordViewModel(authManager, analyticsTracker, configProvider, errorMapper)

        modelClass.isAssignableFrom(PinEntryViewModel::class.java) ->
            PinEntryViewModel(appContext, authManager, analyticsTracker, preferenceService, configProvider, errorMapper)

        // LoginNavigator is matched like the ViewModels. It receives the inherited featureService,
        // whereas branches above pass this class's FeatureService property, preferences.
        modelClass.isAssignableFrom(LoginNavigator::class.java) ->
            LoginNavigator(configProvider, authManager, featureService)

        // Uses the same members as LoginViewModel without errorMapper, and with configProvider and
        // preferenceService in swapped positions.
        modelClass.isAssignableFrom(FingerprintViewModel::class.java) ->
            FingerprintViewModel(authManager, analyticsTracker, configProvider, preferenceService)

        // VideoViewModel, ChangedCredentialsViewModel, SpotlightViewModel and
        // HomeBlockExplanationViewModel each take only analyticsTracker.
        modelClass.isAssignableFrom(VideoViewModel::class.java) ->
            VideoViewModel(analyticsTracker)

        // MoreViewModel and ContactViewModel receive the inherited appContext rather than this
        // class's context property.
        modelClass.isAssignableFrom(MoreViewModel::class.java) ->
            MoreViewModel(appContext, configProvider, analyticsTracker)

        // WalletViewModel and DepositViewModel both get the inherited walletRepository, while the
        // upper half passes this class's WalletRepository as playRepository.
        modelClass.isAssignableFrom(WalletViewModel::class.java) ->
            WalletViewModel(walletRepository, configProvider, sessionContext, endpointService, featureService, analyticsTracker, errorMapper, preferenceService, authManager)

        // ReadBarcodeViewModel is the only other branch that receives productOrderRepository.
        modelClass.isAssignableFrom(DepositViewModel::class.java) ->
            DepositViewModel(appContext, productOrderRepository, walletRepository, analyticsTracker, authManager, configProvider, errorMapper)

        // RationaleViewModel and SettingsViewModel are the only two branches that get
        // cameraUseCaseManager.
        modelClass.isAssignableFrom(RationaleViewModel::class.java) ->
            RationaleViewModel(authManager, analyticsTracker, featureService, cameraUseCaseManager)

        modelClass.isAssignableFrom(ContactViewModel::class.java) ->
            ContactViewModel(appContext, configProvider)

        // This is the only branch that uses emergencyMessageRepository.
        modelClass.isAssignableFrom(EmergencyMessageViewModel::class.java) ->
            EmergencyMessageViewModel(emergencyMessageRepository, analyticsTracker)

        // This is the only branch that uses reviewService.
        modelClass.isAssignableFrom(ReviewViewModel::class.java) ->
            ReviewViewModel(configProvider, reviewService, analyticsTracker)

        // Receives configProvider and analyticsTracker but no authManager.
        modelClass.isAssignableFrom(PasswordExpiredViewModel::class.java) ->
            PasswordExpiredViewModel(configProvider, analyticsTracker)

        modelClass.isAssignableFrom(ChangePasswordViewModel::class.java) ->
            ChangePasswordViewModel(authManager, analyticsTracker, configProvider, errorMapper)

        modelClass.isAssignableFrom(ChangedCredentialsViewModel::class.java) ->
            ChangedCredentialsViewModel(analyticsTracker)

        // With ten arguments, this is the longest call below the marker. It mixes this class's own
        // authStore property with inherited members, and it is the only branch that uses
        // ticketService.
        modelClass.isAssignableFrom(ProfileViewModel::class.java) ->
            ProfileViewModel(appContext, analyticsTracker, authStore, authManager, ticketService, endpointService, configProvider, errorMapper, sessionContext, featureService)

        modelClass.isAssignableFrom(SpotlightViewModel::class.java) ->
            SpotlightViewModel(analyticsTracker)

        // AppDownloadViewModel takes only configProvider.
        modelClass.isAssignableFrom(AppDownloadViewModel::class.java) ->
            AppDownloadViewModel(configProvider)

        modelClass.isAssignableFrom(HomeBlockExplanationViewModel::class.java) ->
            HomeBlockExplanationViewModel(analyticsTracker)

        // Like ProfileViewModel, this reads this class's authStore property rather than an
        // inherited member.
        modelClass.isAssignableFrom(SettingsViewModel::class.java) ->
            SettingsViewModel(authManager, analyticsTracker, cameraUseCaseManager, authStore, configProvider)

        // Uses the inherited sessionContext and endpointService, whereas AccountViewModel above
        // uses accountStore and orderRepository, which have the same types.
        modelClass.isAssignableFrom(AccountMenuItemSubMenuViewModel::class.java) ->
            AccountMenuItemSubMenuViewModel(authManager, sessionContext, analyticsTracker, endpointService, errorMapper, configProvider)

        // SettingsVerifyAgeViewModel, Auth0MfaViewModel and ScanTicketLoginViewModel all take
        // analyticsTracker, authManager and configProvider in that order.
        modelClass.isAssignableFrom(SettingsVerifyAgeViewModel::class.java) ->
            SettingsVerifyAgeViewModel(analyticsTracker, authManager, configProvider)

        // This is the only branch that uses playerRepository.
        modelClass.isAssignableFrom(VerifyAgeViewModel::class.java) ->
            VerifyAgeViewModel(analyticsTracker, playerRepository, errorMapper, configProvider)

        modelClass.isAssignableFrom(Auth0MfaViewModel::class.java) ->
            Auth0MfaViewModel(analyticsTracker, authManager, configProvider)

        modelClass.isAssignableFrom(ReadBarcodeViewModel::class.java) ->
            ReadBarcodeViewModel(analyticsTracker, authManager, productOrderRepository, errorMapper)

        modelClass.isAssignableFrom(ScanTicketLoginViewModel::class.java) ->
            ScanTicketLoginViewModel(analyticsTracker, authManager, configProvider)

        // This is the only branch that uses jwtAuthenticator.
        modelClass.isAssignableFrom(Auth0LoginViewModel::class.java) ->
            Auth0LoginViewModel(appContext, errorMapper, endpointService, authManager, jwtAuthenticator, configProvider)

        // This is the only branch that uses notificationMigrationService.
        modelClass.isAssignableFrom(NotificationMigrationViewModel::class.java) ->
            NotificationMigrationViewModel(analyticsTracker, notificationMigrationService)

        // LogoutViewModel depends on authManager alone.
        modelClass.isAssignableFrom(LogoutViewModel::class.java) ->
            LogoutViewModel(authManager)

        // Last match. Any class not matched so far falls to the else, which throws
        // IllegalArgumentException carrying modelClass.name, so a new ViewModel needs a branch
        // above it.
        modelClass.isAssignableFrom(AppViewModel::class.java) ->
            AppViewModel()

        else -> throw IllegalArgumentException("NeedsVerification ViewModel class: ${modelClass.name}")
    } as T
}
