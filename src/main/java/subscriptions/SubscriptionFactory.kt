/*
 * Builds a new subscriptions repository on each get() from the database, endpoint and session
 * services and the logged-in client.
 */
package subscriptions

import app.session.DatabaseService
import app.session.EndpointService
import app.session.SessionService
import app.subscription.SubscriptionRepository
import okhttp3.OkHttpClient
import provider.Provider
import providers.SessionModule

/** The subscriptions repository, on the logged-in client. */
class SubscriptionFactory(
    module: SessionModule,
    private val client: Provider<OkHttpClient>,
    private val endpointService: Provider<EndpointService>,
    private val sessionService: Provider<SessionService>,
    private val databaseService: Provider<DatabaseService>,
) : Provider<SubscriptionRepository> {
    /**
     * Each dependency is taken from its provider at this call, so any reuse depends on how those
     * providers are scoped.
     */
    override fun get() = SubscriptionRepository(databaseService.get(), endpointService.get(), sessionService.get(), client.get())
}
