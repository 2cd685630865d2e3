package factories;

import android.content.Context;

import config.ConfigProvider;

import error.ErrorMapper;

import viewmodel.ViewModelFactory;

import config.RemoteConfig;

import modules.ViewModelModule;

import nl.jalsatra.android.core.api.account.AccountPage;

import app.subscription.CheckedDrawResultsStore;
import app.subscription.ContentRepository;
import app.subscription.DrawRepository;
import app.subscription.EmergencyMessageRepository;
import app.subscription.GameInfoRepository;
import app.subscription.PlayerRepository;
import app.subscription.ProductOrderRepository;
import app.subscription.SubscriptionRepository;
import app.subscription.WalletRepository;

import app.session.AnalyticsService;
import service.AppService;
import app.session.DatabaseService;
import app.session.EndpointService;
import app.session.FeatureService;
import service.HintService;
import service.ImageService;
import app.session.JwtAuthenticator;
import service.NotificationMigrationService;
import service.NotificationService;
import service.PreferenceService;
import service.ReviewService;
import app.session.SessionContext;
import app.session.SessionService;

/**
 * Each get() builds a new ViewModelFactory from 27 dependencies, querying each provider once per
 * call. Several field names differ from the types they yield: tokenServiceProvider gives
 * SessionContext, verifyAgeRepositoryProvider gives PlayerRepository,
 * resultCacheRepositoryProvider gives CheckedDrawResultsStore, cmsRepositoryProvider gives
 * ContentRepository, authTokenServiceProvider gives JwtAuthenticator.
 */
public final class RepositoryFactory implements hh.a_2 {
    public final ViewModelModule module;
    public final hh.a_2<Context> contextProvider;
    public final hh.a_2<SessionService> sessionServiceProvider;
    public final hh.a_2<FeatureService> featureServiceProvider;
    public final hh.a_2<SessionContext> tokenServiceProvider;
    public final hh.a_2<AnalyticsService> analyticsServiceProvider;
    public final hh.a_2<NotificationService> notificationServiceProvider;
    public final hh.a_2<PreferenceService> preferenceServiceProvider;
    public final hh.a_2<ImageService> imageServiceProvider;
    public final hh.a_2<DrawRepository> drawRepositoryProvider;
    public final hh.a_2<CheckedDrawResultsStore> resultCacheRepositoryProvider;
    public final hh.a_2<ProductOrderRepository> orderRepositoryProvider;
    public final hh.a_2<GameInfoRepository> gameRepositoryProvider;
    public final hh.a_2<WalletRepository> walletRepositoryProvider;
    public final hh.a_2<PlayerRepository> verifyAgeRepositoryProvider;
    public final hh.a_2<EmergencyMessageRepository> emergencyRepositoryProvider;
    public final hh.a_2<ContentRepository> cmsRepositoryProvider;
    public final hh.a_2<SubscriptionRepository> subscriptionRepositoryProvider;
    public final hh.a_2<EndpointService> endpointServiceProvider;
    public final hh.a_2<ConfigProvider<RemoteConfig>> configSubjectProvider;
    public final hh.a_2<ConfigProvider<AccountPage>> accountPageSubjectProvider;
    public final hh.a_2<ErrorMapper> errorMapperProvider;
    public final hh.a_2<ReviewService> reviewServiceProvider;
    public final hh.a_2<AppService> appServiceProvider;
    public final hh.a_2<HintService> hintServiceProvider;
    public final hh.a_2<DatabaseService> databaseServiceProvider;
    public final hh.a_2<JwtAuthenticator> authTokenServiceProvider;
    public final hh.a_2<NotificationMigrationService> notificationMigrationServiceProvider;
    /**
     * Every argument is stored as given. The module is kept only for the getClass() call in get().
     */
    public RepositoryFactory(
            ViewModelModule module,
            hh.a_2<Context> contextProvider,
            hh.a_2<SessionService> sessionServiceProvider,
            hh.a_2<FeatureService> featureServiceProvider,
            hh.a_2<SessionContext> tokenServiceProvider,
            hh.a_2<AnalyticsService> analyticsServiceProvider,
            hh.a_2<NotificationService> notificationServiceProvider,
            hh.a_2<PreferenceService> preferenceServiceProvider,
            hh.a_2<ImageService> imageServiceProvider,
            hh.a_2<DrawRepository> drawRepositoryProvider,
            hh.a_2<CheckedDrawResultsStore> resultCacheRepositoryProvider,
            hh.a_2<ProductOrderRepository> orderRepositoryProvider,
            hh.a_2<GameInfoRepository> gameRepositoryProvider,
            hh.a_2<WalletRepository> walletRepositoryProvider,
            hh.a_2<PlayerRepository> verifyAgeRepositoryProvider,
            hh.a_2<EmergencyMessageRepository> emergencyRepositoryProvider,
            hh.a_2<ContentRepository> cmsRepositoryProvider,
            hh.a_2<SubscriptionRepository> subscriptionRepositoryProvider,
            hh.a_2<EndpointService> endpointServiceProvider,
            hh.a_2<ConfigProvider<RemoteConfig>> configSubjectProvider,
            hh.a_2<ConfigProvider<AccountPage>> accountPageSubjectProvider,
            hh.a_2<ErrorMapper> errorMapperProvider,
            hh.a_2<ReviewService> reviewServiceProvider,
            hh.a_2<AppService> appServiceProvider,
            hh.a_2<HintService> hintServiceProvider,
            hh.a_2<DatabaseService> databaseServiceProvider,
            hh.a_2<JwtAuthenticator> authTokenServiceProvider,
            hh.a_2<NotificationMigrationService> notificationMigrationServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.featureServiceProvider = featureServiceProvider;
        this.tokenServiceProvider = tokenServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.imageServiceProvider = imageServiceProvider;
        this.drawRepositoryProvider = drawRepositoryProvider;
        this.resultCacheRepositoryProvider = resultCacheRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.gameRepositoryProvider = gameRepositoryProvider;
        this.walletRepositoryProvider = walletRepositoryProvider;
        this.verifyAgeRepositoryProvider = verifyAgeRepositoryProvider;
        this.emergencyRepositoryProvider = emergencyRepositoryProvider;
        this.cmsRepositoryProvider = cmsRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.endpointServiceProvider = endpointServiceProvider;
        this.configSubjectProvider = configSubjectProvider;
        this.accountPageSubjectProvider = accountPageSubjectProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.reviewServiceProvider = reviewServiceProvider;
        this.appServiceProvider = appServiceProvider;
        this.hintServiceProvider = hintServiceProvider;
        this.databaseServiceProvider = databaseServiceProvider;
        this.authTokenServiceProvider = authTokenServiceProvider;
        this.notificationMigrationServiceProvider = notificationMigrationServiceProvider;
    }

    @Override
    public Object get() {
        // All providers are called first, in field order, before the module or any value is looked
        // at. If one provider throws, the later ones are never called.
        Context context = contextProvider.get();
        SessionService sessionService = sessionServiceProvider.get();
        FeatureService featureService = featureServiceProvider.get();
        SessionContext tokenService = tokenServiceProvider.get();
        AnalyticsService analyticsService = analyticsServiceProvider.get();
        NotificationService notificationService = notificationServiceProvider.get();
        PreferenceService preferenceService = preferenceServiceProvider.get();
        ImageService imageService = imageServiceProvider.get();
        DrawRepository drawRepository = drawRepositoryProvider.get();
        CheckedDrawResultsStore resultCacheRepository = resultCacheRepositoryProvider.get();
        ProductOrderRepository orderRepository = orderRepositoryProvider.get();
        GameInfoRepository gameRepository = gameRepositoryProvider.get();
        WalletRepository walletRepository = walletRepositoryProvider.get();
        PlayerRepository verifyAgeRepository = verifyAgeRepositoryProvider.get();
        EmergencyMessageRepository emergencyMessagesRepository = emergencyRepositoryProvider.get();
        ContentRepository cmsRepository = cmsRepositoryProvider.get();
        SubscriptionRepository subscriptionRepository = subscriptionRepositoryProvider.get();
        EndpointService endpointService = endpointServiceProvider.get();
        ConfigProvider<RemoteConfig> configSubject = configSubjectProvider.get();
        ConfigProvider<AccountPage> accountPageSubject = accountPageSubjectProvider.get();
        ErrorMapper errorMapper = errorMapperProvider.get();
        ReviewService reviewService = reviewServiceProvider.get();
        AppService appService = appServiceProvider.get();
        HintService hintService = hintServiceProvider.get();
        DatabaseService databaseService = databaseServiceProvider.get();
        JwtAuthenticator authTokenService = authTokenServiceProvider.get();
        NotificationMigrationService notificationMigrationService = notificationMigrationServiceProvider.get();
        // getClass() throws NullPointerException for a null module, after all dependencies have
        // already been obtained.
        this.module.getClass();
        vh.h_2.f(context, "context");
        vh.h_2.f(sessionService, "sessionService");
        vh.h_2.f(featureService, "featureService");
        vh.h_2.f(tokenService, "tokenService");
        vh.h_2.f(analyticsService, "analyticsService");
        vh.h_2.f(notificationService, "notificationService");
        vh.h_2.f(preferenceService, "preferenceService");
        vh.h_2.f(imageService, "imageService");
        vh.h_2.f(drawRepository, "drawRepository");
        vh.h_2.f(resultCacheRepository, "resultCacheRepository");
        vh.h_2.f(orderRepository, "orderRepository");
        vh.h_2.f(gameRepository, "gameRepository");
        vh.h_2.f(walletRepository, "walletRepository");
        vh.h_2.f(verifyAgeRepository, "verifyAgeRepository");
        vh.h_2.f(emergencyMessagesRepository, "emergencyMessagesRepository");
        vh.h_2.f(cmsRepository, "cmsRepository");
        vh.h_2.f(subscriptionRepository, "subscriptionRepository");
        vh.h_2.f(endpointService, "endpointService");
        vh.h_2.f(configSubject, "configSubject");
        vh.h_2.f(accountPageSubject, "accountPageSubject");
        vh.h_2.f(errorMapper, "errorMapper");
        vh.h_2.f(reviewService, "reviewService");
        vh.h_2.f(appService, "appService");
        vh.h_2.f(hintService, "hintService");
        vh.h_2.f(databaseService, "databaseService");
        vh.h_2.f(authTokenService, "authTokenService");
        vh.h_2.f(notificationMigrationService, "notificationMigrationService");
        // Arguments follow ViewModelFactory's parameter list, not the field order. Repositories
        // come first, then services, then the two config providers and errorMapper. When adding a
        // dependency, place it by that list.
        ViewModelFactory viewModelFactory = new ViewModelFactory(context, cmsRepository, drawRepository, emergencyMessagesRepository, gameRepository, orderRepository, resultCacheRepository, subscriptionRepository, verifyAgeRepository, walletRepository, analyticsService, appService, authTokenService, databaseService, endpointService, featureService, hintService, imageService, notificationMigrationService, notificationService, preferenceService, reviewService, sessionService, tokenService, configSubject, accountPageSubject, errorMapper);
        return viewModelFactory;
    }
}
