/*
 * Assembles one ViewModelFactory per get() from 27 dependencies, each pulled once from its own
 * provider. The sequence never varies: every provider is called in field order, then the owning
 * module and each value are null-checked in that same order, and only then is the factory
 * constructed. Because the checks come after all fetches, every provider runs even when an early
 * one returns null, whereas a provider that throws stops the rest. The module is used for nothing
 * but that null check. Whether repeated calls share objects depends on the providers, not on this
 * code.
 */
package factories;

import android.content.Context;

import provider.ConfigProvider;

import errors.ErrorMapper;

import viewmodel.ViewModelFactory;

import config.RemoteConfig;

import viewmodels.ViewModelModule;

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
import app.session.AppService;
import app.session.DatabaseService;
import app.session.EndpointService;
import app.session.FeatureService;
import app.session.HintService;
import app.session.ImageService;
import app.session.JwtAuthenticator;
import app.session.NotificationMigrationService;
import app.session.NotificationService;
import app.session.PreferenceService;
import app.session.ReviewService;
import app.session.SessionContext;
import app.session.SessionService;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pure wiring: it holds no state beyond the injected providers and module, all final, so get() can
 * be called any number of times.
 */
public final class RepositoryFactory implements Provider {
    /**
     * Read only by the getClass() call in get(), which makes a null module fail with
     * NullPointerException.
     */
    public final ViewModelModule module;
    /**
     * Yields the Context, which is both the first value checked and the first argument passed to
     * ViewModelFactory.
     */
    public final Provider<Context> contextProvider;
    public final Provider<SessionService> sessionServiceProvider;
    public final Provider<FeatureService> featureServiceProvider;
    /**
     * Yields a SessionContext, which get() passes on as tokenService.
     */
    public final Provider<SessionContext> tokenServiceProvider;
    public final Provider<AnalyticsService> analyticsServiceProvider;
    public final Provider<NotificationService> notificationServiceProvider;
    public final Provider<PreferenceService> preferenceServiceProvider;
    public final Provider<ImageService> imageServiceProvider;
    public final Provider<DrawRepository> drawRepositoryProvider;
    /**
     * Yields a CheckedDrawResultsStore, passed on as resultCacheRepository.
     */
    public final Provider<CheckedDrawResultsStore> resultCacheRepositoryProvider;
    public final Provider<ProductOrderRepository> orderRepositoryProvider;
    public final Provider<GameInfoRepository> gameRepositoryProvider;
    public final Provider<WalletRepository> walletRepositoryProvider;
    /**
     * Yields a PlayerRepository, the type ApiFactory builds on its default path, passed on as
     * verifyAgeRepository.
     */
    public final Provider<PlayerRepository> verifyAgeRepositoryProvider;
    public final Provider<EmergencyMessageRepository> emergencyRepositoryProvider;
    /**
     * Yields a ContentRepository, the type ApiFactory builds for kind 0, passed on as
     * cmsRepository.
     */
    public final Provider<ContentRepository> cmsRepositoryProvider;
    public final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    public final Provider<EndpointService> endpointServiceProvider;
    /**
     * This field and the next share the ConfigProvider type and differ only in its type argument,
     * RemoteConfig here and AccountPage below, so take care not to swap them when rewiring.
     */
    public final Provider<ConfigProvider<RemoteConfig>> configSubjectProvider;
    public final Provider<ConfigProvider<AccountPage>> accountPageSubjectProvider;
    /**
     * Yields the ErrorMapper, which is the last argument passed to ViewModelFactory.
     */
    public final Provider<ErrorMapper> errorMapperProvider;
    public final Provider<ReviewService> reviewServiceProvider;
    public final Provider<AppService> appServiceProvider;
    public final Provider<HintService> hintServiceProvider;
    public final Provider<DatabaseService> databaseServiceProvider;
    /**
     * Yields a JwtAuthenticator, passed on as authTokenService.
     */
    public final Provider<JwtAuthenticator> authTokenServiceProvider;
    public final Provider<NotificationMigrationService> notificationMigrationServiceProvider;
    /**
     * Takes the 28 arguments in the same order as the fields and stores each one unchecked. A null
     * provider fails with NullPointerException only when get() calls it.
     */
    public RepositoryFactory(
            ViewModelModule module,
            Provider<Context> contextProvider,
            Provider<SessionService> sessionServiceProvider,
            Provider<FeatureService> featureServiceProvider,
            Provider<SessionContext> tokenServiceProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<NotificationService> notificationServiceProvider,
            Provider<PreferenceService> preferenceServiceProvider,
            Provider<ImageService> imageServiceProvider,
            Provider<DrawRepository> drawRepositoryProvider,
            Provider<CheckedDrawResultsStore> resultCacheRepositoryProvider,
            Provider<ProductOrderRepository> orderRepositoryProvider,
            Provider<GameInfoRepository> gameRepositoryProvider,
            Provider<WalletRepository> walletRepositoryProvider,
            Provider<PlayerRepository> verifyAgeRepositoryProvider,
            Provider<EmergencyMessageRepository> emergencyRepositoryProvider,
            Provider<ContentRepository> cmsRepositoryProvider,
            Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            Provider<EndpointService> endpointServiceProvider,
            Provider<ConfigProvider<RemoteConfig>> configSubjectProvider,
            Provider<ConfigProvider<AccountPage>> accountPageSubjectProvider,
            Provider<ErrorMapper> errorMapperProvider,
            Provider<ReviewService> reviewServiceProvider,
            Provider<AppService> appServiceProvider,
            Provider<HintService> hintServiceProvider,
            Provider<DatabaseService> databaseServiceProvider,
            Provider<JwtAuthenticator> authTokenServiceProvider,
            Provider<NotificationMigrationService> notificationMigrationServiceProvider) {
        // Assignments only: no provider is called until get() runs.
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
        // Fetches follow field order, each provider is asked exactly once per get(), and the
        // constructor below receives these same instances.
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
        // This is the last fetch. If any fetch throws, the values already fetched are dropped and
        // no check runs.
        NotificationMigrationService notificationMigrationService = notificationMigrationServiceProvider.get();
        // Runs after every provider has been called. A null module throws NullPointerException
        // here, before any value is checked.
        this.module.getClass();
        // The 27 checks mirror the fetch order and each throws on null, naming the parameter. For
        // example, with both featureService and imageService null, the error names featureService
        // because its check comes first.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(featureService, "featureService");
        Intrinsics.checkNotNullParameter(tokenService, "tokenService");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        Intrinsics.checkNotNullParameter(notificationService, "notificationService");
        Intrinsics.checkNotNullParameter(preferenceService, "preferenceService");
        Intrinsics.checkNotNullParameter(imageService, "imageService");
        Intrinsics.checkNotNullParameter(drawRepository, "drawRepository");
        Intrinsics.checkNotNullParameter(resultCacheRepository, "resultCacheRepository");
        Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
        Intrinsics.checkNotNullParameter(verifyAgeRepository, "verifyAgeRepository");
        Intrinsics.checkNotNullParameter(emergencyMessagesRepository, "emergencyMessagesRepository");
        Intrinsics.checkNotNullParameter(cmsRepository, "cmsRepository");
        Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");
        Intrinsics.checkNotNullParameter(endpointService, "endpointService");
        Intrinsics.checkNotNullParameter(configSubject, "configSubject");
        Intrinsics.checkNotNullParameter(accountPageSubject, "accountPageSubject");
        Intrinsics.checkNotNullParameter(errorMapper, "errorMapper");
        Intrinsics.checkNotNullParameter(reviewService, "reviewService");
        Intrinsics.checkNotNullParameter(appService, "appService");
        Intrinsics.checkNotNullParameter(hintService, "hintService");
        Intrinsics.checkNotNullParameter(databaseService, "databaseService");
        Intrinsics.checkNotNullParameter(authTokenService, "authTokenService");
        Intrinsics.checkNotNullParameter(notificationMigrationService, "notificationMigrationService");
        // Arguments follow the ViewModelFactory constructor, not the fetch order: context first,
        // then the nine repositories and stores, then fourteen services, then configSubject,
        // accountPageSubject and errorMapper. Adding a dependency means adding a field, a
        // constructor parameter, a fetch and a check, and placing the value here at the position
        // the constructor expects.
        ViewModelFactory viewModelFactory = new ViewModelFactory(context, cmsRepository, drawRepository, emergencyMessagesRepository, gameRepository, orderRepository, resultCacheRepository, subscriptionRepository, verifyAgeRepository, walletRepository, analyticsService, appService, authTokenService, databaseService, endpointService, featureService, hintService, imageService, notificationMigrationService, notificationService, preferenceService, reviewService, sessionService, tokenService, configSubject, accountPageSubject, errorMapper);
        // A new ViewModelFactory is made on each call, and nothing here keeps it for later calls.
        return viewModelFactory;
    }
}
