package signing

import app.session.EndpointService
import config.getGatewayApiKey
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request to the API gateway with the gateway key of the environment in use. The header name is the
 * gateway's usual subscription-key header; the stand-in server (stubs/) does not check it. The key as written ends in a
 * line break, which a header value cannot carry.
 */
class RequestSigner(private val endpointService: EndpointService) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder().header("Ocp-Apim-Subscription-Key", endpointService.value.getGatewayApiKey().trim()).build()
    )
}
