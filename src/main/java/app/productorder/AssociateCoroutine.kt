/*
 * Calls the lotto retail ticket associate endpoint and reports the outcome on an RxJava
 * SingleEmitter<Int>. Each caught exception is logged and sent to the handler for its type. Every
 * handler runs in a new, unjoined scope on Dispatchers.Main, so this function returns before the
 * emitter is signalled.
 */
package app.productorder

import app.associate.AssociateRequest
import config.getGatewayApiUrl
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.RetailTicketAssociateRequest

suspend fun ProductOrderApi2.associateCoroutine(
    emitter: SingleEmitter<Int>,
    orderId: String?,
    associateRequest: AssociateRequest
) {
    try {
        // The API client is rebuilt on every call from the current environment's gateway URL plus
        // the lotto path.
        val apiInstance = RetailTicketsApi(
            endpointService.currentEnvironment().getGatewayApiUrl() + "game-experience/lotto", client
        )
        // A null orderId is still sent, as an empty string, rather than skipping the request.
        apiInstance.retailTicketAssociate(
            orderId ?: "",
            RetailTicketAssociateRequest(associateRequest.anonymousUserId)
        )
    } catch (e: ClientException) {
        Logger.logException(e)
        CoroutineScope(Dispatchers.Main).launch {
            associateClientError(emitter, e)
        }
    } catch (e: ServerException) {
        Logger.logException(e)
        CoroutineScope(Dispatchers.Main).launch {
            associateServerError(emitter, e)
        }
    } catch (e: Exception) {
        Logger.logException(e)
        CoroutineScope(Dispatchers.Main).launch {
            associateErrorHandler(emitter, e)
        }
    }

    // Posted after any error above; an emitter that already failed ignores it.
    CoroutineScope(Dispatchers.Main).launch {
        associateSuccessHandler(emitter)
    }
}
