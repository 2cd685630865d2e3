package feature

import android.content.Context
import app.session.EndpointService
import app.session.JwtAuthenticator
import app.session.PreferenceService
import di.ApiModule
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import provider.Provider
import signing.RequestSigner

/**
 * The client of the logged-in API calls: signed and logged like the plain one. The player's token is not added
 * here; the API wrappers send it themselves as the Authorization header.
 */
class CompositeFactory(
    module: ApiModule,
    context: Provider<Context>,
    jwtAuthenticator: Provider<JwtAuthenticator>,
    preferences: Provider<PreferenceService>,
    endpointService: Provider<EndpointService>,
    private val logging: Provider<HttpLoggingInterceptor>,
    private val signer: Provider<RequestSigner>,
) : Provider<OkHttpClient> {
    override fun get() = OkHttpClient.Builder().addInterceptor(signer.get()).addInterceptor(logging.get()).build()
}
