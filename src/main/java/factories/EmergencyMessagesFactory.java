package factories;

import factory.EmergencyMessagesViewModelFactory;

import nl.jalsatra.android.core.data.service.AccountService;
import nl.jalsatra.android.core.data.service.ConfigService;

import app.subscription.EmergencyMessageRepository;

/**
 * Each get() asks all three providers once and returns a new EmergencyMessagesViewModelFactory, so
 * nothing is cached between calls.
 */
public final class EmergencyMessagesFactory implements hh.a_2 {
    public final hh.a_2<ConfigService> configServiceProvider;
    public final hh.a_2<AccountService> accountServiceProvider;
    public final hh.a_2<EmergencyMessageRepository> emergencyRepositoryProvider;
    public final AppContextHolder module;

    public EmergencyMessagesFactory(
            AppContextHolder module,
            hh.a_2<ConfigService> configServiceProvider,
            hh.a_2<AccountService> accountServiceProvider,
            hh.a_2<EmergencyMessageRepository> emergencyRepositoryProvider) {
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
        vh.h_2.f(configService, "configService");
        vh.h_2.f(accountService, "accountService");
        vh.h_2.f(emergencyMessagesRepository, "emergencyMessagesRepository");
        // The constructor takes repository, account, config, which is the reverse of the field
        // order. Keep this positional order when editing.
        EmergencyMessagesViewModelFactory emergencyMessagesViewModelFactory =
                new EmergencyMessagesViewModelFactory(emergencyMessagesRepository, accountService, configService);
        return emergencyMessagesViewModelFactory;
    }
}
