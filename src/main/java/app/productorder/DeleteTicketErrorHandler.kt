/*
 * Fails the delete-ticket Single with a non-API exception, passed through unchanged.
 */
package app.productorder

import io.reactivex.SingleEmitter

fun deleteTicketErrorHandler(emitter: SingleEmitter<Boolean>, e: Exception) =
    emitter.onError(e)
