package factories;

import factory.EmergencyMessagesViewModelFactory;

import nl.jalsatra.android.core.data.service.AccountService;
import nl.jalsatra.android.core.data.service.ConfigService;

import app.subscription.EmergencyMessageRepository;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each get() asks all three providers once and returns a new EmergencyMessagesViewModelFactory, so
 * nothing is cached between calls.
 */
public final class EmergencyMessagesFactory implements Provider {
    public final Provider<ConfigService> configServiceProvider;
    public final Provider<AccountService> accountServiceProvider;
    public final Provider<EmergencyMessageRepository> emergencyRepositoryProvider;
    public final AppContextHolder module;

    public EmergencyMessagesFactory(
            AppContextHolder module,
            Provider<ConfigService> configServiceProvider,
            Provider<AccountService> accountServiceProvider,
            Provider<EmergencyMessageRepository> emergencyRepositoryProvider) {
        this.module = module;
        this.configServiceProvider = configServiceProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.emergencyRepositoryProvider = emergencyRepositoryProvider;
    }

    @Override
    public Object get() {
        ConfigService configService = configServiceProvider.get();
        AccountService accountService = accountServiceProvider.get();
        EmergencyMessageRepository emergencyMessagesRepository = emergencyRepositoryProvider.get();
        // getClass() throws NullPointerException when module is null, so a missing module fails
        // here before construction. The module is not otherwise used.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(configService, "configService");
        Intrinsics.checkNotNullParameter(accountService, "accountService");
        Intrinsics.checkNotNullParameter(emergencyMessagesRepository, "emergencyMessagesRepository");
        // The constructor takes repository, account, config, which is the reverse of the field
        // order. Keep this positional order when editing.
        EmergencyMessagesViewModelFactory emergencyMessagesViewModelFactory =
                new EmergencyMessagesViewModelFactory(emergencyMessagesRepository, accountService, configService);
        return emergencyMessagesViewModelFactory;
    }
}
