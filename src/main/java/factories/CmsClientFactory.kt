package factories

import android.content.Context
import app.session.EndpointService
import di.ApiModule
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import provider.Provider

/** The client of the CMS calls: logged, not signed (the CMS is not behind the API gateway). */
class CmsClientFactory(
    module: ApiModule,
    context: Provider<Context>,
    private val logging: Provider<HttpLoggingInterceptor>,
    endpointService: Provider<EndpointService>,
) : Provider<OkHttpClient> {
    override fun get() = OkHttpClient.Builder().addInterceptor(logging.get()).build()
}
