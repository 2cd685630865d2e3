/*
 * Each get() builds a new game info repository. It first makes a GameInfoSource from the
 * environment in use and the HTTP client. It then wraps that source with the context, Moshi and
 * the session service, taken from their providers at that moment.
 */
package games

import android.content.Context
import app.api.game.GameInfoSource
import app.session.EndpointService
import app.session.SessionService
import app.subscription.GameInfoRepository
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import provider.Provider
import providers.SessionModule

/** The game info repository, over the game info API on the logged-in client. */
class GameInfoFactory(
    module: SessionModule,
    private val client: Provider<OkHttpClient>,
    private val endpointService: Provider<EndpointService>,
    private val context: Provider<Context>,
    private val moshi: Provider<Moshi>,
    private val sessionService: Provider<SessionService>,
) : Provider<GameInfoRepository> {
    /**
     * The source is the part that reaches the API. The context, Moshi and session service go to
     * the repository around it.
     */
    override fun get() = GameInfoRepository(GameInfoSource(endpointService.get(), client.get()), context.get(), moshi.get(), sessionService.get())
}
