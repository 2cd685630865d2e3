package draws

import app.session.EndpointService
import app.subscription.DrawRepository
import okhttp3.OkHttpClient
import provider.Provider
import providers.SessionModule

/** The draws repository, over the draw API on the logged-in client. */
class DrawFactory(module: SessionModule, private val client: Provider<OkHttpClient>, private val endpointService: Provider<EndpointService>) : Provider<DrawRepository> {
    override fun get() = endpointService.get().let { DrawRepository(app.draw.DrawRepository(it, client.get()), it) }
}
