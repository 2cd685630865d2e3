/*
 * Completes the delete-ticket Single with true; false is never emitted here.
 */
package app.productorder

import io.reactivex.SingleEmitter

fun deleteTicketSuccessHandler(emitter: SingleEmitter<Boolean>) = emitter.onSuccess(true)
