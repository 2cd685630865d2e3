/*
 * Enables multi-factor authentication for a user through the player identity-provider API and
 * delivers the response to an RxJava SingleEmitter. The API client is built from the current
 * endpoint's player base path and AuthenticationApi2's client. Failures are logged and emitted on
 * the main dispatcher, with client and server failures wrapped as ApiError.
 */
package account

import config.getPlayerBasePath
import errors.ApiError
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.IdentityProviderApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MfaEnableRequest
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse
import logging.Logger

suspend fun enableMfaCoroutine(
    authenticationApi: AuthenticationApi2,
    userId: String,
    emitter: SingleEmitter<MfaEnableResponse>
) {
    // Stays null when the call throws, so onSuccess is posted only after a response arrives, and a
    // failed call emits just the error.
    var response: MfaEnableResponse? = null
    try {
        val mfaEnableRequest = MfaEnableRequest(false)
        val identityProvider: IdentityProviderApi = IdentityProviderApi(
            basePath = authenticationApi.endpointService.currentEndpoint().getPlayerBasePath(),
            client = authenticationApi.client
        )
        response = identityProvider.mfaEnable(userId, mfaEnableRequest)
    } catch (e: ClientException) {
        Logger.instance.log(throwable = e)
        CoroutineScope(Dispatchers.Main).launch {
            emitter.onError(ApiError.from(e))
        }
    } catch (e: ServerException) {
        Logger.instance.log(throwable = e)
        CoroutineScope(Dispatchers.Main).launch {
            emitter.onError(ApiError.from(e))
        }
    } catch (e: Exception) {
        Logger.instance.log(throwable = e)
        CoroutineScope(Dispatchers.Main).launch {
            // Other exceptions reach subscribers unwrapped.
            emitter.onError(e)
        }
    }

    response?.let {
        CoroutineScope(Dispatchers.Main).launch {
            emitter.onSuccess(it)
        }
    }
}
