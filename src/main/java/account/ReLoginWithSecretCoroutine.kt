/*
 * Performs a blocking re-login through the player API and reports the result to an RxJava
 * SingleEmitter. The network call runs on whichever thread calls run, and each success or error is
 * posted to the main dispatcher in a newly created scope. Client and server failures become
 * CodedSessionException with the response body text, plus the status code for any status except
 * 409. Any other failure becomes DetailedSessionException, and username is attached to every
 * error.
 */
package account

import app.session.SessionService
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
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest

internal class ReLoginWithSecretCoroutine(
    private val api: AuthenticationApi2,
    private val request: MobileReLoginRequest,
    private val emitter: SingleEmitter<MobileLoginResponse>,
    private val username: String,
) {
    fun run() {
        run {
            var response: MobileLoginResponse? = null
            try {
                // The base path is read from the current endpoint on each call, so a change of
                // endpoint applies to the next run.
                response = MobileAuthenticationApi(api.endpointService.currentEndpoint().getPlayerBasePath(), api.client).mobileReLogin(null, null, request)
            } catch (e: ClientException) {
                Logger.e(e)
                // Results are delivered to the emitter on the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    // If the response is not a ClientError, no body or status is read and only
                    // username is reported.
                    if (e.response is ClientError) {
                        // A 409 becomes CodedSessionException with the body text. Any other
                        // status, e.g. 401, becomes CodedSessionException with the body text,
                        // the status as its code and username.
                        if ((e.response as ClientError).statusCode == 409) {
                            // No status is passed here, so the code argument falls back to the
                            // constructor's default.
                            emitter.onError(SessionService.CodedSessionException((e.response as ClientError).body.toString(), username = username))
                        } else {
                            emitter.onError(SessionService.CodedSessionException((e.response as ClientError).body.toString(), (e.response as ClientError).statusCode, username))
                        }
                    } else {
                        emitter.onError(SessionService.DetailedSessionException(username = username))
                    }
                }
            } catch (e: ServerException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    // Server errors use the same mapping as client errors: 409 without a status,
                    // and other statuses with it.
                    if (e.response is ServerError) {
                        if ((e.response as ServerError).statusCode == 409) {
                            emitter.onError(SessionService.CodedSessionException((e.response as ServerError).body.toString(), username = username))
                        } else {
                            emitter.onError(SessionService.CodedSessionException((e.response as ServerError).body.toString(), (e.response as ServerError).statusCode, username))
                        }
                    } else {
                        emitter.onError(SessionService.DetailedSessionException(username = username))
                    }
                }
            } catch (e: Exception) {
                // Any other exception, whether from building the API object or from the call
                // itself, has no response to read.
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(SessionService.DetailedSessionException(username = username))
                }
            }

            // response stays null whenever an exception was caught, so onSuccess is never posted
            // after an error.
            if (response != null) {
                CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(response) }
            }
        }
    }
}
