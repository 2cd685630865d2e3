package contexts

import account.TokenApi
import android.content.Context
import app.session.EndpointService
import app.session.SessionContext
import app.session.SessionService
import errors.ErrorMapper
import okhttp3.OkHttpClient
import provider.Provider

/**
 * Kind 1: the error mapper over the context [first] gives; kind 2: the session context, the token API over the
 * client [first] gives with the session [second] gives, on the endpoint [third] gives.
 */
class ContextFactory(
    module: Any,
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val kind: Int,
) : Provider<Any> {
    override fun get(): Any = when (kind) {
        1 -> ErrorMapper(first.get() as Context)
        else -> SessionContext(TokenApi(third.get() as EndpointService, first.get() as OkHttpClient), second.get() as SessionService)
    }
}
