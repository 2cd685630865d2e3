package factories

import android.content.Context
import app.session.AuthStore
import app.session.ReviewService
import di.CoreModule
import nl.jalsatra.android.core.data.service.ConfigService
import provider.Provider

/** Kind 12: the provider of the remote config the config service [source] gives publishes; kind 13: the in-app review service, over the session preferences of the context [source] gives. */
class ProviderFactory(private val kind: Int, private val module: Any, private val source: Provider<*>) : Provider<Any> {
    override fun get(): Any = when (kind) {
        12 -> (source.get() as ConfigService).configProvider
        else -> ReviewService(AuthStore((module as CoreModule).sessionPreferences(source.get() as Context)))
    }
}
