package nl.jalsatra.android.core.openapi.infrastructure

/** Thrown by a game-experience operation whose answer was a 4xx; [response] holds the body. */
open class ClientException(message: String? = null, val statusCode: Int = -1, val response: ApiResponse<*>? = null) :
    RuntimeException(message)

/** Thrown by a game-experience operation whose answer was a 5xx; [response] holds the body. */
open class ServerException(message: String? = null, val statusCode: Int = -1, val response: ApiResponse<*>? = null) :
    RuntimeException(message)
