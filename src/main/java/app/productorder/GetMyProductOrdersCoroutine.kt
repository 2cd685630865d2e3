/*
 * Fetches the caller's retail draw results for one order from the lotto RetailTicketsApi and
 * delivers them on an RxJava SingleEmitter<DrawWithResults>. Any caught exception is logged and
 * routed by type to its handler. Each handler is launched in a new, unjoined scope on
 * Dispatchers.Main.
 */
package app.productorder

import config.getGatewayApiUrl
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.MyRetailDrawResultsResponse
import java.util.UUID

suspend fun ProductOrderApi2.getMyProductOrdersCoroutine(
    emitter: SingleEmitter<DrawWithResults>,
    orderId: String,
    anonymousUserIdAuctionName: String
) {
    // This stays null whenever a catch block runs, so the result handler below is not launched
    // after a failure.
    var retailDrawResultsResponse: MyRetailDrawResultsResponse? =
        null
    try {
        val apiInstance = RetailTicketsApi(
            endpointService.currentEnvironment().getGatewayApiUrl() + "game-experience/lotto", client
        )
        // An orderId that is not a valid UUID throws from UUID.fromString before any request is
        // made, and it lands in the generic catch.
        retailDrawResultsResponse = apiInstance.myRetailDrawResults(
            anonymousUserIdAuctionName,
            null,
            UUID.fromString(orderId)
        )
    } catch (e: ClientException) {
        Logger.logException(e)
        CoroutineScope(Dispatchers.Main).launch {
            getMyProductOrdersClientErrorHandler(emitter, e)
        }
    } catch (e: ServerException) {
        Logger.logException(e)
        CoroutineScope(Dispatchers.Main).launch {
            getMyProductOrdersServerErrorHandler(emitter, e)
        }
    } catch (e: Exception) {
        Logger.logException(e)
        CoroutineScope(Dispatchers.Main).launch {
            getMyProductOrdersErrorHandler(emitter, e)
        }
    }

    retailDrawResultsResponse?.apply {
        CoroutineScope(Dispatchers.Main).launch {
            val response = this@apply
            getMyProductOrdersResultHandler(emitter, response)
        }
    }
}
