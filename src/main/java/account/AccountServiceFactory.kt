/*
 * Builds the account page's AccountService on demand: each get call pulls the content repository,
 * preference service and asset reader from their providers and passes them in that order.
 */
package account

import app.session.PreferenceService
import app.subscription.ContentRepository
import di.CoreModule
import nl.jalsatra.android.core.data.service.AccountService
import provider.Provider
import session.AssetReader

/** The service of the CMS account page. */
class AccountServiceFactory(
    module: CoreModule,
    private val contentRepository: Provider<ContentRepository>,
    private val preferences: Provider<PreferenceService>,
    private val assets: Provider<AssetReader>,
) : Provider<AccountService> {
    override fun get() = AccountService(contentRepository.get(), preferences.get(), assets.get())
}
