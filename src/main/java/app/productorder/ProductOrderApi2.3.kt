package app.productorder

import app.lotto.extensions.toProductOrder
import app.lotto.extensions.toProductOrderCreated
import app.subscription.ApiErrors
import config.getGatewayApiUrl
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.openapi.apis.ProductOrderApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse

/**
 * Makes the request on the calling thread and blocks it; only the emitter callbacks are moved to
 * the main dispatcher.
 */
private fun ProductOrderApi2.productOrderVerifyContinuation(verifyToken: String, order: ProductOrder, emitter: SingleEmitter<ProductOrderCreated>) {
    var createdResponse: ProductOrderCreateResponse? = null
    try {
        // The base URL is rebuilt from the current environment on every call, so an environment
        // switch applies to the next request.
        val api = nl.jalsatra.android.core.openapi.apis.ProductOrderApi(getGatewayApiUrl(endpointService.currentEnvironment()) + "game-experience/lotto", client)
        createdResponse = api.productOrderVerify(verifyToken, order.toProductOrder(), channel = ProductOrderApi.Channel_productOrderVerify.MOBILE)
    } catch (clientException: ClientException) {
        Logger.instance.log(clientException)
        CoroutineScope(Dispatchers.Main).launch {
            val response = clientException.response as? ClientError<*>
            response?.let { clientError ->
                emitter.onError(ApiErrors.NetworkError(message = clientError.body.toString()))
            } ?: emitter.onError(ApiErrors.NetworkError(message = null))
        }
    } catch (serverException: ServerException) {
        Logger.instance.log(serverException)
        CoroutineScope(Dispatchers.Main).launch {
            val response: ServerError<*>? = serverException.response as? ServerError<*>
            response?.let { serverError ->
                emitter.onError(ApiErrors.NetworkError(message = serverError.body.toString()))
            } ?: emitter.onError(ApiErrors.NetworkError(message = null))
        }
    } catch (throwable: Exception) {
        Logger.instance.log(throwable)
        CoroutineScope(Dispatchers.Main).launch {
            emitter.onError(ApiErrors.NetworkError(message = null))
        }
    }

    // Copied into a val so the null check smart-casts inside the launched lambda; the captured var
    // could not be smart-cast there.
    val response = createdResponse


    // Null only when a catch branch ran and already queued an error, so the emitter gets exactly
    // one terminal signal.
    if (response != null) {
        CoroutineScope(Dispatchers.Main).launch {
            // Tickets come from the submitted order, not from the server response.
            emitter.onSuccess(response.toProductOrderCreated(order.tickets))

        }
    }

}

/**
 * Same flow as the token variant, but calls the anonymous verify endpoint without a verify token.
 */
private fun ProductOrderApi2.productOrderVerifyAnonymousContinuation(order: ProductOrder, emitter: SingleEmitter<ProductOrderCreated>) {
    var createdResponse: ProductOrderCreateResponse? = null
    try {
        val api = nl.jalsatra.android.core.openapi.apis.ProductOrderApi(getGatewayApiUrl(endpointService.currentEnvironment()) + "game-experience/lotto", client)
        createdResponse = api.productOrderAnonymousVerify(order.toProductOrder(), channel = ProductOrderApi.Channel_productOrderAnonymousVerify.MOBILE)
    } catch (clientException: ClientException) {
        Logger.instance.log(clientException)
        CoroutineScope(Dispatchers.Main).launch {
            val response = clientException.response as? ClientError<*>
            response?.let { clientError ->
                emitter.onError(ApiErrors.NetworkError(message = clientError.body.toString()))
            } ?: emitter.onError(ApiErrors.NetworkError(message = null))
        }
    } catch (serverException: ServerException) {
        Logger.instance.log(serverException)
        CoroutineScope(Dispatchers.Main).launch {
            val response: ServerError<*>? = serverException.response as? ServerError<*>
            response?.let { serverError ->
                emitter.onError(ApiErrors.NetworkError(message = serverError.body.toString()))
            } ?: emitter.onError(ApiErrors.NetworkError(message = null))
        }
    } catch (throwable: Exception) {
        Logger.instance.log(throwable)
        CoroutineScope(Dispatchers.Main).launch {
            emitter.onError(ApiErrors.NetworkError(message = null))
        }
    }

    createdResponse?.let { response ->
        CoroutineScope(Dispatchers.Main).launch {
            emitter.onSuccess(response.toProductOrderCreated(order.tickets))
        }
    }
}
