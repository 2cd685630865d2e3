/*
 * Each get() builds a new wallet repository from the current values of its providers. The inner
 * account.WalletRepository takes the environment in use and the HTTP client. The outer one wraps
 * it together with the context, Moshi and the session service.
 */
package factories

import android.content.Context
import app.session.EndpointService
import app.session.SessionService
import app.subscription.WalletRepository
import com.squareup.moshi.Moshi
import data.RepositoryModule
import okhttp3.OkHttpClient
import provider.Provider

/** The wallet repository, over the wallet API on the logged-in client. */
class WalletFactory(
    module: RepositoryModule,
    private val client: Provider<OkHttpClient>,
    private val context: Provider<Context>,
    private val moshi: Provider<Moshi>,
    private val sessionService: Provider<SessionService>,
    private val endpointService: Provider<EndpointService>,
) : Provider<WalletRepository> {
    /**
     * The inner repository only needs the endpoint and client. The context, Moshi and session
     * service go to the outer wrapper alongside it.
     */
    override fun get() = WalletRepository(account.WalletRepository(endpointService.get(), client.get()), context.get(), moshi.get(), sessionService.get())
}
