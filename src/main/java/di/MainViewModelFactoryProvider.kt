/*
 * Supplies the splash screen's SplashViewModelFactory, built from the emergency message
 * repository, the account service and the config service.
 */
package di

import app.subscription.EmergencyMessageRepository
import factories.AppContextHolder
import nl.jalsatra.android.core.data.service.AccountService
import nl.jalsatra.android.core.data.service.ConfigService
import provider.Provider
import viewmodel.SplashViewModelFactory

/** The ViewModel factory of the splash screen. */
class MainViewModelFactoryProvider(
    holder: AppContextHolder,
    private val configService: Provider<ConfigService>,
    private val accountService: Provider<AccountService>,
    private val emergencyMessageRepository: Provider<EmergencyMessageRepository>,
) : Provider<SplashViewModelFactory> {
    /**
     * The factory takes its arguments in reverse of this constructor's order, and a new one is
     * built on each get.
     */
    override fun get() = SplashViewModelFactory(emergencyMessageRepository.get(), accountService.get(), configService.get())
}
