package errors

import app.lotto.extensions.toClientErrorInfo
import app.lotto.extensions.toServerErrorInfo
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException

/**
 * A failed answer of the API: its body text (kept only for a ClientError or ServerError answer) and its status code.
 */
class ApiError(val errorBody: String?, val responseCode: Int) : Throwable() {
    companion object {
        fun from(e: ClientException) = ApiError((e.response as? ClientError<*>)?.let { it.body.toString() }, e.statusCode)

        fun from(e: ServerException) = ApiError((e.response as? ServerError<*>)?.let { it.body.toString() }, e.statusCode)
    }
}

fun fromClientException(e: nl.jalsatra.android.core.openapi.infrastructure.ClientException) = e.toClientErrorInfo()

fun fromServerException(e: nl.jalsatra.android.core.openapi.infrastructure.ServerException) = e.toServerErrorInfo()
