/*
 * Sends a password-reset request through the player API and signals the result to an RxJava
 * CompletableEmitter. The call blocks the calling thread, while each outcome is posted to the main
 * dispatcher in a fresh scope. Client and server failures become EmptySessionException with the
 * response body text when the response type allows it, and any other exception becomes
 * EmptySessionException with no text.
 */
package account

import app.session.SessionService
import config.getPlayerBasePath
import io.reactivex.CompletableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset

internal class ResetPasswordCoroutine(
    private val api: AuthenticationApi2,
    private val reset: RequestPasswordReset,
    private val emitter: CompletableEmitter,
) {
    fun run() {
        run {
            try {
                // The return value is not used; only the absence of an exception is taken as
                // success.
                PasswordsApi(api.endpointService.currentEndpoint().getPlayerBasePath(), api.client).requestPasswordReset(reset, null)
            } catch (e: ClientException) {
                Logger.e(e)
                // Results are delivered to the emitter on the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    if (e.response is ClientError) {
                        // Only the body text is kept, and the status code is dropped.
                        emitter.onError(SessionService.EmptySessionException((e.response as ClientError).body.toString()))
                    } else {
                        emitter.onError(SessionService.EmptySessionException())
                    }
                }
            } catch (e: ServerException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    if (e.response is ServerError) {
                        // The server path mirrors the client path: the body text when the response
                        // is a ServerError, otherwise no text.
                        emitter.onError(SessionService.EmptySessionException((e.response as ServerError).body.toString()))
                    } else {
                        emitter.onError(SessionService.EmptySessionException())
                    }
                }
            } catch (e: Exception) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(SessionService.EmptySessionException()) }
            }
            CoroutineScope(Dispatchers.Main).launch { emitter.onComplete() }
        }
    }
}
