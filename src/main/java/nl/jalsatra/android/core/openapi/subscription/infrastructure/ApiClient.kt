package nl.jalsatra.android.core.openapi.subscription.infrastructure

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient

/**
 * Base of the subscription-mgmt-experience clients: the game module's client with this module's Moshi and exceptions.
 */
open class ApiClient(baseUrl: String, client: OkHttpClient) :
    nl.jalsatra.android.core.openapi.infrastructure.ApiClient(baseUrl, client) {

    override val moshi: Moshi get() = Serializer.moshi

    override fun failure(message: String, code: Int, text: String?): Exception =
        if (code in 400..499) ClientException(message, code, ClientError<Any>(text, code))
        else ServerException(message, code, ServerError<Any>(text, code))
}
