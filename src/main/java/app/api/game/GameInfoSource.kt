/*
 * Wraps a blocking call for game information in an RxJava Single. The request runs in a coroutine
 * on the default dispatcher against the endpoint service's current gateway URL plus a fixed path.
 * Client, server and other exceptions are logged, then reported to the emitter from the main
 * dispatcher.
 */
package app.api.game

import config.getGatewayApiUrl
import app.lotto.extensions.toClientErrorInfo
import app.lotto.extensions.toServerErrorInfo
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.apis.GameApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.GameInformation
import okhttp3.OkHttpClient
import app.session.EndpointService

class GameInfoSource(val endpointService: EndpointService, val client: OkHttpClient) {

    fun fetchGameInfo(): Single<GameInformation> = Single.create<GameInformation>
    { emitter ->
        CoroutineScope(Dispatchers.Default).launch {
            // Stays null whenever the call throws, which keeps success and error mutually
            // exclusive.
            var result: GameInformation? = null
            try {
                result = GameApi(endpointService.environment().getGatewayApiUrl() + "game-experience/lotto", client)
                    .gameInformation()
            } catch (e: ClientException) {
                Logger.error(e)
                // Errors are reported to the emitter from the main thread
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(e.toClientErrorInfo()) }
            } catch (e: ServerException) {
                Logger.error(e)
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(e.toServerErrorInfo()) }
            } catch (e: Exception) {
                Logger.error(e)
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(e) }
            }
            // A successful result is emitted on the default dispatcher, unlike errors; nothing
            // links the coroutine to disposal of the Single.
            result?.let { emitter.onSuccess(it) }
        }
    }
}
