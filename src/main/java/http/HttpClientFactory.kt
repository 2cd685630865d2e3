package http

import account.AuthenticationApi2
import app.session.AuthStore
import app.session.EndpointService
import app.session.JwtAuthenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import provider.Provider

/**
 * Kind 2: the plain API client, signing and logging each request (from the context, logging and signer providers);
 * kind 3: the JWT authenticator that logs in over that client (from the client, endpoint and session providers).
 */
class HttpClientFactory(
    module: Any,
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val kind: Int,
) : Provider<Any> {
    override fun get(): Any = when (kind) {
        2 -> OkHttpClient.Builder().addInterceptor(third.get() as Interceptor).addInterceptor(second.get() as Interceptor).build()
        else -> JwtAuthenticator(AuthenticationApi2(second.get() as EndpointService, first.get() as OkHttpClient), third.get() as AuthStore)
    }
}
