/*
 * Fails the draw-results Single with a non-API exception, passed through unchanged.
 */
package app.productorder

import io.reactivex.SingleEmitter

fun getMyProductOrdersErrorHandler(emitter: SingleEmitter<DrawWithResults>, e: java.lang.Exception) =
    emitter.onError(e)
