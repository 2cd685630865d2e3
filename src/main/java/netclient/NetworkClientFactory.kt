/*
 * Each get() builds a new Retrofit, and it reads the CMS base URL at that moment. An instance
 * keeps the environment it was built with, so a later switch only reaches instances built
 * afterwards.
 */
package netclient

import app.session.EndpointService
import com.squareup.moshi.Moshi
import config.getCMSApiUrl
import di.ApiModule
import okhttp3.OkHttpClient
import provider.Provider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** The CMS Retrofit: the CMS host of the environment in use, Moshi bodies, Rx calls. */
class NetworkClientFactory(
    module: ApiModule,
    private val client: Provider<OkHttpClient>,
    private val moshi: Provider<Moshi>,
    private val endpointService: Provider<EndpointService>,
) : Provider<Retrofit> {
    /**
     * Retrofit rejects a base URL that has path segments but lacks a trailing slash. The value of
     * getCMSApiUrl has to satisfy that rule.
     */
    override fun get(): Retrofit = Retrofit.Builder()
        .baseUrl(endpointService.get().value.getCMSApiUrl())
        .client(client.get())
        .addConverterFactory(MoshiConverterFactory.create(moshi.get()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
