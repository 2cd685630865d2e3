/*
 * Fails the draw-results Single with the error that fromServerException maps from a
 * ServerException.
 */
package app.productorder

import errors.fromServerException
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.infrastructure.ServerException

fun getMyProductOrdersServerErrorHandler(emitter: SingleEmitter<DrawWithResults>, e: ServerException) =
    emitter.onError(fromServerException(e))
