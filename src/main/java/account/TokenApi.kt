/*
 * Fetches a one-time token for an access token through the generated player authentication client
 * and exposes the request as an RxJava Single. Each subscription runs the request in a coroutine
 * on the Default dispatcher, against the endpoint that is current at that moment. Success or error
 * is emitted from the Main dispatcher, so subscribers receive it on the main thread.
 */
package account

import app.session.EndpointService
import config.getPlayerBasePath
import errors.ApiError
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationQ42LegacyApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.NedwinPortalApiModelsAuthenticationResponsesTokenResponse
import okhttp3.OkHttpClient

class TokenApi
constructor(
    private val endpointService: EndpointService,
    private val client: OkHttpClient,
) {
    fun getOneTimeToken(accessToken: String): Single<NedwinPortalApiModelsAuthenticationResponsesTokenResponse> {
        // No work starts until something subscribes, and each subscriber triggers its own request.
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                var result: NedwinPortalApiModelsAuthenticationResponsesTokenResponse? = null
                try {
                    // The client is built on every call, so a change of the current endpoint
                    // between subscriptions is picked up.
                    val mobileAuth =
                        MobileAuthenticationQ42LegacyApi(
                            basePath = endpointService.currentEndpoint().getPlayerBasePath(),
                            client = client,
                        )
                    result = mobileAuth.generateOneTimeToken(accessToken = accessToken)
                } catch (e: ClientException) {
                    // These specific catches come before the generic Exception branch, so client
                    // and server failures are converted through ApiError.from.
                    Logger.Companion.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(ApiError.from(e))
                    }
                } catch (e: ServerException) {
                    Logger.Companion.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(ApiError.from(e))
                    }
                } catch (e: Exception) {
                    Logger.Companion.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e)
                    }
                }

                // If an exception was caught, result is still null, so success is skipped and only
                // the error that was already scheduled is emitted.
                result?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onSuccess(it)
                    }
                }
            }
        }
    }
}
