/*
 * Fails the delete-ticket Single with the error that fromClientException maps from a
 * ClientException.
 */
package app.productorder

import errors.fromClientException
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.infrastructure.ClientException

fun deleteTicketClientErrorHandler(emitter: SingleEmitter<Boolean>, e: ClientException) =
    emitter.onError(fromClientException(e))
