package nl.jalsatra.android.core.openapi.infrastructure

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Base of the game-experience clients (and, through the player and subscription modules' own ApiClient, of
 * theirs): each operation is one blocking OkHttp call on [baseUrl], JSON in and out through [moshi]. A 4xx
 * answer throws the module's ClientException, any other failed answer its ServerException ([failure]).
 */
open class ApiClient(val baseUrl: String, val client: OkHttpClient) {

    /** The module's Moshi. */
    protected open val moshi: Moshi get() = Serializer.moshi

    /** The module's exception for a failed answer with [code] and body [text]. */
    protected open fun failure(message: String, code: Int, text: String?): Exception =
        if (code in 400..499) ClientException(message, code, ClientError<Any>(text, code))
        else ServerException(message, code, ServerError<Any>(text, code))

    /** A query value as the server reads it: arrays joined with commas, anything else as its text. */
    fun parameterToString(value: Any?): String = if (value is Array<*>) value.joinToString(",") else "$value"

    /** The Authorization header that carries a player's token; none for a null or empty token. */
    protected fun auth(token: String?): Map<String, String?> =
        mapOf("Authorization" to token?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" })

    /**
     * Sends [method] [path] with the non-null [query] values, the non-empty [headers] and [body] as JSON, and
     * returns the answer read as [type]; null when [type] is null or the answer is empty.
     */
    protected fun <T> request(
        method: String,
        path: String,
        type: Type?,
        query: Map<String, Any?> = emptyMap(),
        headers: Map<String, String?> = emptyMap(),
        body: Any? = null,
    ): T? {
        val url = (baseUrl + path).toHttpUrl().newBuilder()
        query.forEach { (name, value) -> if (value != null) url.addQueryParameter(name, parameterToString(value)) }
        val json = body?.let { moshi.adapter<Any>(it.javaClass).toJson(it) }
        val request = Request.Builder().url(url.build())
            .method(method, (json ?: "".takeIf { method == "POST" || method == "PUT" })?.toRequestBody(JSON))
        headers.forEach { (name, value) -> if (!value.isNullOrEmpty()) request.header(name, value) }
        client.newCall(request.build()).execute().use { response ->
            val text = response.body?.string()
            if (response.isSuccessful) {
                return if (type == null || text.isNullOrEmpty()) null else moshi.adapter<T>(type).fromJson(text)
            }
            throw failure("${response.code} ${response.message}", response.code, text)
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
