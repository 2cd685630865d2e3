package app.injection;

import android.content.Context;

import androidx.appcompat.widget.k_2;
import androidx.compose.ui.platform.l2_2;

import com.auth0.android.request.internal.j_2;
import com.google.android.gms.internal.measurement.s3_2;

import account.AccountServiceFactory;

import analytics.AnalyticsServiceFactory;

import appcontext.ContextProviderFactory;

import binding.BindingFactory;

import codec.RetrofitFactory;

import config.AppConfig;

import content.ContentStore;

import contexts.ContextFactory;

import app.cache.CachedDrawResultsDao;
import app.cache.CachedSubscriptionStatusDao;
import app.cache.NorreTiaDao;

import data.DataFactory;

import database.DatabaseServiceFactory;

import datasource.DataSourceFactory;

import factories.ApiFactory;
import di.ApiModule;
import factories.AppContextHolder;
import factories.CmsRepositoryFactory;
import di.ConfigServiceFactory;
import factories.EmergencyMessagesFactory;
import di.MainViewModelFactoryProvider;
import di.StorageModule;
import di.ViewModelFactoryProvider;

import draws.DrawFactory;

import factories.EventLogFactory;
import factories.WalletFactory;

import feature.CompositeFactory;

import features.FeatureServiceFactory;

import games.GameInfoFactory;

import holder.DataHolder;

import http.HttpClientFactory;
import http.SignerFactory;
import http.SimpleFactory;

import logging.LoggingFactory;

import login.SessionFactory;

import netclient.NetworkClientFactory;

import network.NetworkClient;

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

import app.runtime.InjectedProvider;
import app.codec.ProviderFactory;
import providers.SessionModule;

import repomodule.RepositoryModule;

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

import screens.AppViewModelFactory;
import screens.MainViewModelFactory;

import scoping.Providers;

import app.session.AnalyticsService;
import services.AnalyticsTracker;
import services.AuthService;
import services.DataSource;
import app.session.DatabaseService;
import app.session.EndpointService;
import services.EventLog;
import app.session.FeatureService;
import app.session.JwtAuthenticator;
import services.LaunchTracker;
import services.Session;
import app.session.SessionContext;
import services.SessionPreferences;
import app.session.SessionService;
import services.Settings;
import services.TokenStore;

import sessions.SessionServiceFactory;

import signing.RequestSigner;

import subscriptions.SubscriptionFactory;

import switching.ModuleFactory;

import viewmodels.ViewModelModule;

public final class AppComponentImpl implements AppComponent {
    public Provider<Context> context;
    public Provider<HttpLoggingInterceptor> loggingInterceptor;
    public Provider<SessionPreferences> sessionPreferences;
    public Provider<EndpointService> endpointService;
    public Provider<Settings> settings;
    public Provider<RequestSigner> requestSigner;
    public Provider<OkHttpClient> httpClient;
    public Provider<JwtAuthenticator> jwtAuthenticator;
    public Provider<OkHttpClient> secureHttpClient;
    public Provider<FeatureService> featureService;
    public Provider<AnalyticsService> analyticsService;
    public Provider<DataSource> dataSource;
    public Provider<EventLog> eventLog;
    public Provider<SessionService> sessionService;
    public Provider<SessionContext> sessionContext;
    public Provider<TokenStore> tokenStore;
    public Provider<DrawRepository> drawRepository;
    public Provider<CheckedDrawResultsStore> checkedDrawResultsStore;
    public Provider<LottoDatabase> database;
    public Provider<NorreTiaDao> norreTiaDao;
    public Provider<CachedDrawResultsDao> cachedDrawResultsDao;
    public Provider<CachedSubscriptionStatusDao> cachedSubscriptionStatusDao;
    public Provider<com.squareup.moshi.Moshi> moshi;
    public Provider<DatabaseService> databaseService;
    public Provider<ProductOrderRepository> productOrderRepository;
    public Provider<GameInfoRepository> gameInfoRepository;
    public Provider<WalletRepository> walletRepository;
    public Provider<PlayerRepository> playerRepository;
    public Provider<NetworkClient> networkClient;
    public Provider<EmergencyMessageRepository> emergencyMessageRepository;
    public Provider<ContentRepository> contentRepository;
    public Provider<SubscriptionRepository> subscriptionRepository;
    public Provider<CmsConfig> cmsConfig;
    public Provider<AuthService> authService;
    public Provider<ConfigService> configService;
    public Provider<DataHolder<AppConfig>> appConfigHolder;
    public Provider<AccountService> accountService;
    public Provider<DataHolder<AccountPage>> accountPageHolder;
    public Provider<ContentStore> contentStore;
    public Provider<LaunchTracker> launchTracker;
    public Provider<AnalyticsTracker> analyticsTracker;
    public Provider<Session> session;
    public Provider<AppViewModelFactory> appViewModelFactory;
    public Provider<MainViewModelFactory> mainViewModelFactory;

    public AppComponentImpl(AppContextHolder appContextHolder, ApiModule apiModule, RepositoryModule repositoryModule, j_2 coreModule, ViewModelModule viewModelModule, SessionModule sessionModule, StorageModule storageModule, RepositoryModule databaseModule) {
        this.context = Providers.provider(new ContextProviderFactory(appContextHolder, 13));
        this.loggingInterceptor = Providers.provider(new LoggingFactory(apiModule, 6));
        // only consumed by the session preferences factory
        Provider sessionPreferencesSource = Providers.provider(new DataFactory(5, coreModule, this.context));
        this.sessionPreferences = Providers.provider(new SessionPreferencesFactory(coreModule, this.context, sessionPreferencesSource));
        this.endpointService = Providers.provider(new k_2(coreModule, this.sessionPreferences));
        this.settings = Providers.provider(new InjectedProvider(coreModule, 11));
        this.requestSigner = Providers.provider(new SignerFactory(apiModule, this.endpointService, this.settings));
        this.httpClient = Providers.provider(new HttpClientFactory(apiModule, this.context, this.loggingInterceptor, this.requestSigner, 2));
        this.jwtAuthenticator = Providers.provider(new HttpClientFactory(coreModule, this.httpClient, this.endpointService, this.sessionPreferences, 3));
        this.secureHttpClient = Providers.provider(new CompositeFactory(apiModule, this.context, this.jwtAuthenticator, this.sessionPreferences, this.endpointService, this.loggingInterceptor, this.requestSigner));
        this.featureService = Providers.provider(new FeatureServiceFactory(coreModule, this.context));
        this.analyticsService = Providers.provider(new AnalyticsServiceFactory(coreModule, this.context, this.featureService, this.sessionPreferences));
        this.dataSource = Providers.provider(new DataSourceFactory(coreModule, 8));
        this.eventLog = Providers.provider(new EventLogFactory(coreModule, this.context, this.sessionPreferences));
        this.sessionService = Providers.provider(new SessionServiceFactory(coreModule, this.httpClient, this.secureHttpClient, this.context, this.analyticsService, this.dataSource, this.jwtAuthenticator, this.eventLog, this.sessionPreferences, this.endpointService));
        this.sessionContext = Providers.provider(new ContextFactory(coreModule, this.secureHttpClient, this.sessionService, this.endpointService, 2));
        this.tokenStore = Providers.provider(new SimpleFactory(coreModule, this.endpointService, 3));
        this.drawRepository = Providers.provider(new DrawFactory(sessionModule, this.secureHttpClient, this.endpointService));
        this.checkedDrawResultsStore = Providers.provider(new l2_2(repositoryModule, this.sessionPreferences));
        this.database = Providers.provider(new SimpleFactory(storageModule, this.context, 2));
        this.norreTiaDao = Providers.provider(new DataFactory(4, storageModule, this.database));
        this.cachedDrawResultsDao = Providers.provider(new ModuleFactory(1, storageModule, this.database));
        this.cachedSubscriptionStatusDao = Providers.provider(new BindingFactory(5, storageModule, this.database));
        this.moshi = Providers.provider(new RetrofitFactory(apiModule, 7));
        this.databaseService = Providers.provider(new DatabaseServiceFactory(databaseModule, this.norreTiaDao, this.cachedDrawResultsDao, this.cachedSubscriptionStatusDao, this.moshi));
        this.productOrderRepository = Providers.provider(new ProductOrderFactory(sessionModule, this.secureHttpClient, this.sessionService, this.endpointService, this.databaseService));
        this.gameInfoRepository = Providers.provider(new GameInfoFactory(sessionModule, this.secureHttpClient, this.endpointService, this.context, this.moshi, this.sessionService));
        this.walletRepository = Providers.provider(new WalletFactory(repositoryModule, this.secureHttpClient, this.context, this.moshi, this.sessionService, this.endpointService));
        this.playerRepository = Providers.provider(new ApiFactory(repositoryModule, this.secureHttpClient, this.context, this.moshi, this.sessionService, this.endpointService, 1));
        // only consumed by the network client factory
        Provider measurementSource = Providers.provider(new s3_2(apiModule, this.context, this.loggingInterceptor, this.endpointService));
        this.networkClient = Providers.provider(new NetworkClientFactory(apiModule, measurementSource, this.moshi, this.endpointService));
        this.emergencyMessageRepository = Providers.provider(new EmergencyMessagesFactory(repositoryModule, this.networkClient, this.context, this.moshi, this.sessionService));
        this.contentRepository = Providers.provider(new ApiFactory(sessionModule, this.networkClient, this.context, this.moshi, this.featureService, this.sessionService, 0));
        this.subscriptionRepository = Providers.provider(new SubscriptionFactory(sessionModule, this.secureHttpClient, this.endpointService, this.sessionService, this.databaseService));
        this.cmsConfig = Providers.provider(new CmsRepositoryFactory(repositoryModule, this.networkClient, this.settings));
        this.authService = Providers.provider(new BindingFactory(6, coreModule, this.context));
        this.configService = Providers.provider(new ConfigServiceFactory(coreModule, this.cmsConfig, this.sessionPreferences, this.authService, this.endpointService, this.featureService));
        this.appConfigHolder = Providers.provider(new ProviderFactory(12, appContextHolder, this.configService));
        this.accountService = Providers.provider(new AccountServiceFactory(coreModule, this.contentRepository, this.sessionPreferences, this.authService));
        this.accountPageHolder = Providers.provider(new AccountPageFactory(5, appContextHolder, this.accountService));
        this.contentStore = Providers.provider(new ContextFactory(appContextHolder, this.context, this.moshi, this.analyticsService, 1));
        this.launchTracker = Providers.provider(new ProviderFactory(13, coreModule, this.context));
        this.analyticsTracker = Providers.provider(new ModuleFactory(2, coreModule, this.context));
        this.session = Providers.provider(new SessionFactory(coreModule, this.context, this.sessionPreferences));
        this.appViewModelFactory = Providers.provider(new ViewModelFactoryProvider(viewModelModule, this.context, this.sessionService, this.featureService, this.sessionContext, this.analyticsService, this.eventLog, this.sessionPreferences, this.tokenStore, this.drawRepository, this.checkedDrawResultsStore, this.productOrderRepository, this.gameInfoRepository, this.walletRepository, this.playerRepository, this.emergencyMessageRepository, this.contentRepository, this.subscriptionRepository, this.endpointService, this.appConfigHolder, this.accountPageHolder, this.contentStore, this.launchTracker, this.settings, this.analyticsTracker, this.databaseService, this.jwtAuthenticator, this.session));
        this.mainViewModelFactory = Providers.provider(new MainViewModelFactoryProvider(appContextHolder, this.configService, this.accountService, this.emergencyMessageRepository));
    }

    @Override
    public final Session getSession() {
        return this.session.get();
    }

    @Override
    public final MainViewModelFactory getLogger() {
        return this.mainViewModelFactory.get();
    }

    @Override
    public final EndpointService getTracker() {
        return this.endpointService.get();
    }

    @Override
    public final TokenStore getCache() {
        return this.tokenStore.get();
    }

    @Override
    public final SessionPreferences getNavigator() {
        return this.sessionPreferences.get();
    }

    @Override
    public final AppViewModelFactory getAnalytics() {
        return this.appViewModelFactory.get();
    }

    @Override
    public final void close() {
    }
}
