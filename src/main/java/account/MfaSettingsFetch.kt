/*
 * Fetches MFA settings for a key and reports the result to an RxJava single emitter. The client is
 * rebuilt on each call from the current endpoint's base path, the request blocks the caller's
 * thread, and the emitter is notified on the main dispatcher.
 */
package account

import config.getPlayerBasePath
import errors.ApiError
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.player.apis.AuthenticationApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MfaSettings

class MfaSettingsFetch(
    private val authenticationApi: AuthenticationApi2,
    private val key: String,
    private val emitter: SingleEmitter<MfaSettings>,
) {

    fun fetch() {
        // fetch from auth
        val result = try {
            // The initializer still reads the constructor property, since this local isn't in
            // scope in its own initializer.
            val authenticationApi = AuthenticationApi(
                authenticationApi.endpointService.currentEndpoint().getPlayerBasePath(),
                authenticationApi.client
            )

            // make the network call
            authenticationApi.mfaSettings(key)
        } catch (e: ClientException){
            Logger.logError(ex = e)
            // Client and server failures go through ApiError.from; returning null keeps the
            // success branch from also firing.
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiError.from(e)) }
            null
        } catch (e: ServerException){
            Logger.logError(ex = e)
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiError.from(e)) }
            null
        } catch (e: Exception){
            Logger.logError(ex = e)
            // Other exceptions, including any thrown while building the client, reach the emitter
            // unchanged.
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(e) }
            null
        }

        result?.let {
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onSuccess(it)
            }
        }
    }

}
