/*
 * Resets multi-factor authentication for a user through the player identity-provider API and
 * reports the outcome to an RxJava CompletableEmitter. The API client is built from the current
 * endpoint's player base path and the HTTP client held by AuthenticationApi2. Every failure is
 * logged, and all emitter calls are posted to the main dispatcher.
 */
package account

import config.getPlayerBasePath
import errors.ApiError
import io.reactivex.CompletableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.IdentityProviderApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import logging.Logger

suspend fun disableMfaCoroutine(authenticationApi: AuthenticationApi2, userId: String, emitter: CompletableEmitter) {
    try {
        val identityProvider: IdentityProviderApi = IdentityProviderApi(
            basePath = authenticationApi.endpointService.currentEndpoint().getPlayerBasePath(),
            client = authenticationApi.client
        )
        identityProvider.mfaReset(userId)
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
            emitter.onError(e)
        }
    }
    // Completion is signalled even after an error; the emitter ignores it once it has failed.
    CoroutineScope(Dispatchers.Main).launch {
        emitter.onComplete()
    }
}
