package pages

import factories.AppContextHolder
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.data.service.AccountService
import provider.ConfigProvider
import provider.Provider

/** The provider of the account page that the account service publishes ([kind] 5 only). */
class AccountPageFactory(kind: Int, holder: AppContextHolder, private val accountService: Provider<AccountService>) : Provider<ConfigProvider<AccountPage>> {
    override fun get() = accountService.get().accountPageProvider
}
