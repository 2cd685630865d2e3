/*
 * Fails the associate Single with the caught exception, passed through unchanged.
 */
package app.productorder

import io.reactivex.SingleEmitter

fun associateErrorHandler(emitter: SingleEmitter<Int>, e: java.lang.Exception) =
    emitter.onError(e)
