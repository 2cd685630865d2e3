package nl.jalsatra.android.core.openapi.subscription.infrastructure

/** A failed answer as [ClientException] and [ServerException] carry it: its status code. */
abstract class ApiResponse<T>(val statusCode: Int)

/** A 4xx answer; [body] is the answer's text. */
class ClientError<T>(val body: Any? = null, statusCode: Int = -1) : ApiResponse<T>(statusCode)

/** A 5xx (or other failed) answer; [body] is the answer's text. */
class ServerError<T>(val body: Any? = null, statusCode: Int = -1) : ApiResponse<T>(statusCode)
