package http

import app.session.AppService
import app.session.EndpointService
import di.ApiModule
import provider.Provider
import signing.RequestSigner

/** The request signer of the API clients, keyed by the environment in use. */
class SignerFactory(module: ApiModule, private val endpointService: Provider<EndpointService>, settings: Provider<AppService>) : Provider<RequestSigner> {
    override fun get() = RequestSigner(endpointService.get())
}
