/*
 * Requests a password change link for a key and delivers it, or the failure, to an RxJava single
 * emitter. The passwords client is built on each call from the current endpoint's player base
 * path, the request blocks the calling thread, and every emitter callback is posted to the main
 * dispatcher.
 */
package account

import config.getPlayerBasePath
import errors.ApiError
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink

class PasswordChangeLinkFetch(
    private val authenticationApi: AuthenticationApi2,
    private val key: String,
    private val emitter: SingleEmitter<PasswordChangeLink>,
) {

    fun fetch() {
        // fetch from network
        val result = try {
            val passwordsApi = PasswordsApi(
                authenticationApi.endpointService.currentEndpoint().getPlayerBasePath(),
                authenticationApi.client
            )

            // make the network call
            passwordsApi.passwordChangeLink(key)
        } catch (e: ClientException){
            Logger.logError(ex = e)
            // Typed client and server failures become an ApiError; the null result keeps onSuccess
            // from being called.
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiError.from(e)) }
            null
        } catch (e: ServerException){
            Logger.logError(ex = e)
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiError.from(e)) }
            null
        } catch (e: Exception){
            Logger.logError(ex = e)
            // Any other exception, such as one raised while resolving the endpoint, is emitted as
            // is.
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
