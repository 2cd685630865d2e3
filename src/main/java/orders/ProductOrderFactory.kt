/*
 * Builds the product orders repository for the component. On each get() it reads the mock-data
 * feature flag and picks the order service: the mock one or the order API. Both are given the same
 * endpoint service, client and database service. The chosen service is then wrapped in a
 * repository together with the session service.
 */
package orders

import app.productorder.MockProductOrderService
import app.productorder.ProductOrderApi2
import app.session.DatabaseService
import featureFlags.FeatureFlagRegistry
import featureFlags.GlobalFeatureFlag
import app.session.EndpointService
import app.session.SessionService
import app.subscription.ProductOrderRepository
import okhttp3.OkHttpClient
import provider.Provider
import providers.SessionModule

/** The product orders repository, over the order API on the logged-in client. */
class ProductOrderFactory(
    module: SessionModule,
    private val client: Provider<OkHttpClient>,
    private val sessionService: Provider<SessionService>,
    private val endpointService: Provider<EndpointService>,
    private val databaseService: Provider<DatabaseService>,
) : Provider<ProductOrderRepository> {
    /**
     * The flag is read at every call, so each new repository follows the flag's value at that
     * moment. The session service is the repository's second argument.
     */
    override fun get() = ProductOrderRepository(
        if (FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.USE_MOCK_DATA)) MockProductOrderService(endpointService.get(), client.get(), databaseService.get())
        else ProductOrderApi2(endpointService.get(), client.get(), databaseService.get()), sessionService.get())
}
