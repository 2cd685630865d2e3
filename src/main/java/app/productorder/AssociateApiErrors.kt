package app.productorder

import errors.fromClientException
import errors.fromServerException
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException

/**
 * The associate call's client and server failures, converted to ApiError before they are emitted.
 */
fun associateClientError(emitter: SingleEmitter<Int>, e: ClientException) = emitter.onError(fromClientException(e))

fun associateServerError(emitter: SingleEmitter<Int>, e: ServerException) = emitter.onError(fromServerException(e))
