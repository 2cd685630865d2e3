/*
 * Deletes a retail ticket through the lotto RetailTicketsApi and reports the outcome on an RxJava
 * SingleEmitter<Boolean>. Exceptions are logged and routed by type (client, server or other) to
 * matching handlers. Every handler is launched in a new, unjoined scope on Dispatchers.Main, so
 * the subscriber sees a result only after this function has returned.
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
import nl.jalsatra.android.core.openapi.models.RetailTicketDeleteRequest
import java.util.UUID

suspend fun ProductOrderApi2.deleteTicketCoroutine(
    emitter: SingleEmitter<Boolean>,
    retailTicketId: String?,
    userId: String,
    anonymousUserId: String
) {
    try {
        val apiInstance = RetailTicketsApi(
            endpointService.currentEnvironment().getGatewayApiUrl() + "game-experience/lotto", client
        )
        val params = RetailTicketDeleteRequest(anonymousUserId)
        // A null retailTicketId is sent as null. A non-null id that is not a valid UUID makes
        // UUID.fromString throw before the request, and the generic catch routes that to
        // deleteTicketErrorHandler.
        apiInstance.retailTicketDelete(retailTicketId?.let { UUID.fromString(it) }, userId, params)
    } catch (e: ClientException) {
        Logger.logException(e)
        CoroutineScope(Dispatchers.Main).launch {
            deleteTicketClientErrorHandler(emitter, e)
        }
    } catch (e: ServerException) {
        Logger.logException(e)
        CoroutineScope(Dispatchers.Main).launch {
            deleteTicketServerErrorHandler(emitter, e)
        }
    } catch (e: Exception) {
        Logger.logException(e)
        CoroutineScope(Dispatchers.Main).launch {
            deleteTicketErrorHandler(emitter, e)
        }
    }

    // Posted after any error above; an emitter that already failed ignores it.
    CoroutineScope(Dispatchers.Main).launch {
        deleteTicketSuccessHandler(emitter)
    }
}
