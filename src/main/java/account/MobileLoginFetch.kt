/*
 * Performs a mobile login with a prepared request and reports the response or a session exception
 * to an RxJava single emitter. A mobile authentication client is rebuilt on each call from the
 * current endpoint's player base path and called synchronously on the caller's thread. Failures
 * are logged, then translated into SessionService exception types inside a main-dispatcher
 * coroutine, and success is emitted the same way.
 */
package account

import config.getPlayerBasePath
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import app.session.SessionService

class MobileLoginFetch(
    private val authenticationApi: AuthenticationApi2,
    private val request: MobileLoginRequest,
    private val emitter: SingleEmitter<MobileLoginResponse>,
) {

    fun fetch() {
        // fetch from api
        val result = try {
            // construct api
            val mobileApi = MobileAuthenticationApi(
                authenticationApi.endpointService.currentEndpoint().getPlayerBasePath(),
                authenticationApi.client
            )

            // make the network call
            mobileApi.mobileLogin(null, null, request)
        } catch (e: ClientException){
            Logger.logError(ex = e)
            CoroutineScope(Dispatchers.Main).launch {
                when(val response = e.response){
                    is ClientError<*> -> {
                        // A 409 status yields a CodedSessionException with code 0, and any other
                        // status yields a DetailedSessionException; both carry the body through a
                        // string template, so a null body becomes the text "null".
                        if(response.statusCode == 409){
                            emitter.onError(SessionService.CodedSessionException("${response.body}", 0))
                        } else{
                            emitter.onError(SessionService.DetailedSessionException("${response.body}"))
                        }
                    }
                    else -> {
                        // A response that isn't a ClientError has no body to report, so the
                        // exception is created without a message.
                        emitter.onError(SessionService.DetailedSessionException())
                    }
                }
            }
            null
        } catch (e: ServerException) {
            Logger.logError(ex = e)
            CoroutineScope(Dispatchers.Main).launch {
                when(val response = e.response){
                    is ServerError<*> -> {
                        // Server errors are mapped exactly like client errors: 409 gives the coded
                        // exception, other statuses the detailed one.
                        if(response.statusCode == 409){
                            emitter.onError(SessionService.CodedSessionException("${response.body}", 0))
                        } else{
                            emitter.onError(SessionService.DetailedSessionException("${response.body}"))
                        }
                    }
                    else -> {
                        emitter.onError(SessionService.DetailedSessionException())
                    }
                }
            }
            null
        } catch (e: Exception){
            Logger.logError(ex = e)
            // Unexpected exceptions are only logged; the emitter gets a message-less
            // DetailedSessionException instead of the original error.
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(SessionService.DetailedSessionException()) }
            null
        }

        result?.let {
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onSuccess(it)
            }
        }
    }

}
