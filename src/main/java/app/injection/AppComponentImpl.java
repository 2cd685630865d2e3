/*
 * Builds the application's object graph by hand. The constructor creates one Provider per service
 * by wrapping a factory in Providers.provider, then passes earlier Providers into later factories.
 * Construction runs from the context and logging interceptor, through preferences, endpoints and
 * the HTTP clients, to the repositories and finally the two ViewModel factories. Factories receive
 * the field values at the moment they are constructed, so the order of assignments follows the
 * dependencies. The AppEnvironment getters call get() on six of these Providers; the rest are
 * public fields or only inputs to later factories.
 */
package app.injection;

import android.content.Context;

import factories.EndpointServiceFactory;
import factories.CheckedDrawResultsFactory;

import di.CoreModule;
import factories.CmsClientFactory;

import account.AccountServiceFactory;

import analytics.AnalyticsServiceFactory;

import appcontext.ContextProviderFactory;

import binding.BindingFactory;

import codec.RetrofitFactory;

import config.RemoteConfig;

import errors.ErrorMapper;

import contexts.ContextFactory;

import app.cache.CachedDrawResultsDao;
import app.cache.CachedSubscriptionStatusDao;
import app.cache.NorreTiaDao;

import data.DataFactory;

import database.DatabaseServiceFactory;

import factories.ApiFactory;
import di.ApiModule;
import factories.AppContextHolder;
import factories.CmsRepositoryFactory;
import di.ConfigServiceFactory;
import factories.EmergencyMessagesFactory;
import di.MainViewModelFactoryProvider;
import di.StorageModule;
import factories.RepositoryFactory;

import draws.DrawFactory;

import factories.EventLogFactory;
import factories.WalletFactory;

import feature.CompositeFactory;

import features.FeatureServiceFactory;

import games.GameInfoFactory;

import provider.ConfigProvider;

import http.HttpClientFactory;
import http.SignerFactory;
import http.SimpleFactory;

import logging.LoggingFactory;

import login.SessionFactory;

import netclient.NetworkClientFactory;

import retrofit2.Retrofit;

import nl.jalsatra.android.core.api.account.AccountPage;
import nl.jalsatra.android.core.data.database.LottoDatabase;
import nl.jalsatra.android.core.data.service.AccountService;
import nl.jalsatra.android.core.data.service.ConfigService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import orders.ProductOrderFactory;

import pages.AccountPageFactory;

import prefs.SessionPreferencesFactory;

import provider.Provider;

import factories.InjectedProvider;
import factories.ProviderFactory;
import providers.SessionModule;

import data.RepositoryModule;

import app.subscription.CheckedDrawResultsStore;
import app.subscription.CmsConfig;
import app.subscription.ContentRepository;
import app.subscription.DrawRepository;
import app.subscription.EmergencyMessageRepository;
import app.subscription.GameInfoRepository;
import app.subscription.PlayerRepository;
import app.subscription.ProductOrderRepository;
import app.subscription.SubscriptionRepository;
import app.subscription.WalletRepository;

import viewmodel.ViewModelFactory;
import viewmodel.SplashViewModelFactory;

import scoping.Providers;

import app.session.AnalyticsService;
import app.session.HintService;
import session.AssetReader;
import app.session.DatabaseService;
import app.session.EndpointService;
import app.session.NotificationService;
import app.session.FeatureService;
import app.session.JwtAuthenticator;
import app.session.ReviewService;
import app.session.NotificationMigrationService;
import app.session.SessionContext;
import app.session.PreferenceService;
import app.session.SessionService;
import app.session.AppService;
import session.Cache;

import sessions.SessionServiceFactory;

import signing.RequestSigner;

import subscriptions.SubscriptionFactory;

import switching.ModuleFactory;

import viewmodels.ViewModelModule;

public final class AppComponentImpl implements AppEnvironment {
    /**
     * Each field is assigned exactly once in the constructor, and that same Provider object is
     * handed to every factory built after it that needs the binding.
     */
    public Provider<Context> context;
    public Provider<HttpLoggingInterceptor> loggingInterceptor;
    public Provider<PreferenceService> sessionPreferences;
    public Provider<EndpointService> endpointService;
    public Provider<AppService> settings;
    public Provider<RequestSigner> requestSigner;
    /**
     * There are two OkHttpClient bindings: httpClient comes from HttpClientFactory, and
     * secureHttpClient comes from CompositeFactory, which also receives the authenticator,
     * preferences, endpoints, interceptor and signer.
     */
    public Provider<OkHttpClient> httpClient;
    public Provider<JwtAuthenticator> jwtAuthenticator;
    public Provider<OkHttpClient> secureHttpClient;
    public Provider<FeatureService> featureService;
    public Provider<AnalyticsService> analyticsService;
    public Provider<NotificationService> eventLog;
    public Provider<SessionService> sessionService;
    public Provider<SessionContext> sessionContext;
    public Provider<Cache> tokenStore;
    public Provider<DrawRepository> drawRepository;
    public Provider<CheckedDrawResultsStore> checkedDrawResultsStore;
    public Provider<LottoDatabase> database;
    /**
     * All three DAO bindings are derived from the database Provider.
     */
    public Provider<NorreTiaDao> norreTiaDao;
    public Provider<CachedDrawResultsDao> cachedDrawResultsDao;
    public Provider<CachedSubscriptionStatusDao> cachedSubscriptionStatusDao;
    public Provider<com.squareup.moshi.Moshi> moshi;
    public Provider<DatabaseService> databaseService;
    public Provider<ProductOrderRepository> productOrderRepository;
    public Provider<GameInfoRepository> gameInfoRepository;
    public Provider<WalletRepository> walletRepository;
    public Provider<PlayerRepository> playerRepository;
    public Provider<Retrofit> networkClient;
    public Provider<EmergencyMessageRepository> emergencyMessageRepository;
    public Provider<ContentRepository> contentRepository;
    public Provider<SubscriptionRepository> subscriptionRepository;
    public Provider<CmsConfig> cmsConfig;
    public Provider<AssetReader> authService;
    public Provider<ConfigService> configService;
    /**
     * Both ConfigProvider fields wrap a service binding, configService and accountService
     * respectively, and both are built with appContextHolder.
     */
    public Provider<ConfigProvider<RemoteConfig>> appConfigHolder;
    public Provider<AccountService> accountService;
    public Provider<ConfigProvider<AccountPage>> accountPageHolder;
    public Provider<ErrorMapper> contentStore;
    public Provider<ReviewService> launchTracker;
    public Provider<HintService> analyticsTracker;
    public Provider<NotificationMigrationService> session;
    public Provider<ViewModelFactory> appViewModelFactory;
    public Provider<SplashViewModelFactory> mainViewModelFactory;

    /**
     * repositoryModule and databaseModule have the same type, so swapping them at the call site
     * still compiles. databaseModule feeds only DatabaseServiceFactory, while repositoryModule
     * feeds the checked-results, wallet, player, emergency-message and CMS factories.
     */
    public AppComponentImpl(AppContextHolder appContextHolder, ApiModule apiModule, RepositoryModule repositoryModule, CoreModule coreModule, ViewModelModule viewModelModule, SessionModule sessionModule, StorageModule storageModule, RepositoryModule databaseModule) {
        // Assigned first because most later factories take this Provider.
        this.context = Providers.provider(new ContextProviderFactory(appContextHolder, 13));
        // The interceptor is shared by httpClient, secureHttpClient and the CMS client source.
        this.loggingInterceptor = Providers.provider(new LoggingFactory(apiModule, 6));
        // the profile-photo service: consumed by the session preferences and the ViewModel factories
        Provider sessionPreferencesSource = Providers.provider(new DataFactory(5, coreModule, this.context));
        // Needs both the context and the local source Provider; nearly every later service takes
        // sessionPreferences.
        this.sessionPreferences = Providers.provider(new SessionPreferencesFactory(coreModule, this.context, sessionPreferencesSource));
        // Reads from sessionPreferences, so it must follow it; the clients, repositories and
        // config service all take endpointService.
        this.endpointService = Providers.provider(new EndpointServiceFactory(coreModule, this.sessionPreferences));
        this.settings = Providers.provider(new InjectedProvider(coreModule, 11));
        // The signer combines endpoints and settings and is passed to both HTTP client factories,
        // so it must precede them.
        this.requestSigner = Providers.provider(new SignerFactory(apiModule, this.endpointService, this.settings));
        this.httpClient = Providers.provider(new HttpClientFactory(apiModule, this.context, this.loggingInterceptor, this.requestSigner, 2));
        // HttpClientFactory is reused here with coreModule, the plain httpClient Provider and a
        // different trailing integer. secureHttpClient then takes this authenticator, which forces
        // the order httpClient, jwtAuthenticator, secureHttpClient.
        this.jwtAuthenticator = Providers.provider(new HttpClientFactory(coreModule, this.httpClient, this.endpointService, this.sessionPreferences, 3));
        this.secureHttpClient = Providers.provider(new CompositeFactory(apiModule, this.context, this.jwtAuthenticator, this.sessionPreferences, this.endpointService, this.loggingInterceptor, this.requestSigner));
        this.featureService = Providers.provider(new FeatureServiceFactory(coreModule, this.context));
        this.analyticsService = Providers.provider(new AnalyticsServiceFactory(coreModule, this.context, this.featureService, this.sessionPreferences));
        this.eventLog = Providers.provider(new EventLogFactory(coreModule, this.context, this.sessionPreferences));
        // The session service receives both clients plus analytics, the authenticator, eventLog,
        // preferences and endpoints; most repositories below take it in turn.
        this.sessionService = Providers.provider(new SessionServiceFactory(coreModule, this.httpClient, this.secureHttpClient, this.context, this.analyticsService, this.jwtAuthenticator, this.eventLog, this.sessionPreferences, this.endpointService));
        this.sessionContext = Providers.provider(new ContextFactory(coreModule, this.secureHttpClient, this.sessionService, this.endpointService, 2));
        // SimpleFactory is also used for the database binding, with a different module and
        // trailing integer; tokenStore is read only through getCache.
        this.tokenStore = Providers.provider(new SimpleFactory(coreModule, this.endpointService, 3));
        this.drawRepository = Providers.provider(new DrawFactory(sessionModule, this.secureHttpClient, this.endpointService));
        this.checkedDrawResultsStore = Providers.provider(new CheckedDrawResultsFactory(repositoryModule, this.sessionPreferences));
        // The database must exist before the three DAO factories that receive its Provider.
        this.database = Providers.provider(new SimpleFactory(storageModule, this.context, 2));
        this.norreTiaDao = Providers.provider(new DataFactory(4, storageModule, this.database));
        this.cachedDrawResultsDao = Providers.provider(new ModuleFactory(1, storageModule, this.database));
        this.cachedSubscriptionStatusDao = Providers.provider(new BindingFactory(5, storageModule, this.database));
        this.moshi = Providers.provider(new RetrofitFactory(apiModule, 7));
        // This is the only use of databaseModule; it combines the three DAOs with moshi.
        this.databaseService = Providers.provider(new DatabaseServiceFactory(databaseModule, this.norreTiaDao, this.cachedDrawResultsDao, this.cachedSubscriptionStatusDao, this.moshi));
        // Only the product-order and subscription repositories receive databaseService among the
        // repositories.
        this.productOrderRepository = Providers.provider(new ProductOrderFactory(sessionModule, this.secureHttpClient, this.sessionService, this.endpointService, this.databaseService));
        this.gameInfoRepository = Providers.provider(new GameInfoFactory(sessionModule, this.secureHttpClient, this.endpointService, this.context, this.moshi, this.sessionService));
        this.walletRepository = Providers.provider(new WalletFactory(repositoryModule, this.secureHttpClient, this.context, this.moshi, this.sessionService, this.endpointService));
        // ApiFactory is used again for contentRepository, there with sessionModule, networkClient,
        // featureService and a trailing 0 instead of 1.
        this.playerRepository = Providers.provider(new ApiFactory(repositoryModule, this.secureHttpClient, this.context, this.moshi, this.sessionService, this.endpointService, 1));
        // only consumed by the network client factory
        Provider measurementSource = Providers.provider(new CmsClientFactory(apiModule, this.context, this.loggingInterceptor, this.endpointService));
        // This Retrofit binding, built from the CMS client source, moshi and endpoints, is what
        // the emergency-message, content and CMS config bindings use instead of secureHttpClient.
        this.networkClient = Providers.provider(new NetworkClientFactory(apiModule, measurementSource, this.moshi, this.endpointService));
        this.emergencyMessageRepository = Providers.provider(new EmergencyMessagesFactory(repositoryModule, this.networkClient, this.context, this.moshi, this.sessionService));
        this.contentRepository = Providers.provider(new ApiFactory(sessionModule, this.networkClient, this.context, this.moshi, this.featureService, this.sessionService, 0));
        this.subscriptionRepository = Providers.provider(new SubscriptionFactory(sessionModule, this.secureHttpClient, this.endpointService, this.sessionService, this.databaseService));
        this.cmsConfig = Providers.provider(new CmsRepositoryFactory(repositoryModule, this.networkClient, this.settings));
        this.authService = Providers.provider(new BindingFactory(6, coreModule, this.context));
        // Depends on cmsConfig and therefore on networkClient; appConfigHolder wraps this service
        // right after it.
        this.configService = Providers.provider(new ConfigServiceFactory(coreModule, this.cmsConfig, this.sessionPreferences, this.authService, this.endpointService, this.featureService));
        this.appConfigHolder = Providers.provider(new ProviderFactory(12, appContextHolder, this.configService));
        // Takes contentRepository, so the content binding must already be assigned.
        this.accountService = Providers.provider(new AccountServiceFactory(coreModule, this.contentRepository, this.sessionPreferences, this.authService));
        this.accountPageHolder = Providers.provider(new AccountPageFactory(5, appContextHolder, this.accountService));
        this.contentStore = Providers.provider(new ContextFactory(appContextHolder, this.context, this.moshi, this.analyticsService, 1));
        this.launchTracker = Providers.provider(new ProviderFactory(13, coreModule, this.context));
        this.analyticsTracker = Providers.provider(new ModuleFactory(2, coreModule, this.context));
        this.session = Providers.provider(new SessionFactory(coreModule, this.context, this.sessionPreferences));
        // Receives the local sessionPreferencesSource and almost every field. The arguments are
        // positional, so their order must match RepositoryFactory's constructor.
        this.appViewModelFactory = Providers.provider(new RepositoryFactory(viewModelModule, this.context, this.sessionService, this.featureService, this.sessionContext, this.analyticsService, this.eventLog, this.sessionPreferences, sessionPreferencesSource, this.drawRepository, this.checkedDrawResultsStore, this.productOrderRepository, this.gameInfoRepository, this.walletRepository, this.playerRepository, this.emergencyMessageRepository, this.contentRepository, this.subscriptionRepository, this.endpointService, this.appConfigHolder, this.accountPageHolder, this.contentStore, this.launchTracker, this.settings, this.analyticsTracker, this.databaseService, this.jwtAuthenticator, this.session));
        // The splash factory needs only config, account and emergency-message bindings.
        this.mainViewModelFactory = Providers.provider(new MainViewModelFactoryProvider(appContextHolder, this.configService, this.accountService, this.emergencyMessageRepository));
    }

    /**
     * Each getter just calls get() on one Provider; whether repeated calls return one instance
     * depends on Providers.provider.
     */
    @Override
    public final SessionService getSession() {
        return this.sessionService.get();
    }

    @Override
    public final SplashViewModelFactory getLogger() {
        return this.mainViewModelFactory.get();
    }

    @Override
    public final EndpointService getTracker() {
        return this.endpointService.get();
    }

    @Override
    public final Cache getCache() {
        return this.tokenStore.get();
    }

    @Override
    public final PreferenceService getNavigator() {
        return this.sessionPreferences.get();
    }

    @Override
    public final ViewModelFactory getAnalytics() {
        return this.appViewModelFactory.get();
    }

    @Override
    public final void close() {
    }
}
