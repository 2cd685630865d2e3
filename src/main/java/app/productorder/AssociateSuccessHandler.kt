/*
 * Completes the associate Single with 0, which carries no response data.
 */
package app.productorder

import io.reactivex.SingleEmitter

fun associateSuccessHandler(emitter: SingleEmitter<Int>) = emitter.onSuccess(0)
