package logging

import app.injection.Environment
import di.ApiModule
import okhttp3.logging.HttpLoggingInterceptor
import provider.Provider

/** The HTTP logging of the app's clients: whole requests and responses, except in a production build ([kind] 6 only). */
class LoggingFactory(module: ApiModule, kind: Int) : Provider<HttpLoggingInterceptor> {
    override fun get() = HttpLoggingInterceptor().setLevel(
        if (Environment.isProduction) HttpLoggingInterceptor.Level.NONE else HttpLoggingInterceptor.Level.BODY
    )
}
