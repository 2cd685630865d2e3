/*
 * Provider that builds a new SessionRepository on each get(). It takes an OkHttpClient, Context,
 * Moshi, SessionService and EndpointService from the five providers passed to the constructor. It
 * wraps the endpoint service and client in an EndpointClient, then hands that to the repository
 * with the context, Moshi and session service.
 */
package app.codec;

import android.content.Context;

import com.squareup.moshi.Moshi;

import di.ApiModule;
import inject.Provider;
import network.EndpointClient;
import okhttp3.OkHttpClient;
import repository.SessionRepository;
import app.session.EndpointService;
import app.session.SessionService;

public final class ProviderFactory implements Provider {
    /**
     * The fields are typed Object. get() casts five of them to Provider and casts what each
     * returns to its expected type, so each must hold a matching Provider before get() runs.
     */
    public Object configProvider;
    public Object contextProvider;
    public Object endpointServiceProvider;
    public Object moshiProvider;
    public Object okHttpClientProvider;
    public Object sessionServiceProvider;

    public ProviderFactory(ApiModule apiModule, Provider clientProvider, Provider appContextProvider, Provider moshiSource, Provider sessionSource, Provider endpointSource) {
        this.configProvider = apiModule;
        this.okHttpClientProvider = clientProvider;
        this.contextProvider = appContextProvider;
        this.moshiProvider = moshiSource;
        this.sessionServiceProvider = sessionSource;
        this.endpointServiceProvider = endpointSource;
    }

    @Override // inject.Provider
    public final Object get() {
        OkHttpClient client = (OkHttpClient) ((Provider) this.okHttpClientProvider).get();
        Context context = (Context) ((Provider) this.contextProvider).get();
        Moshi moshi = (Moshi) ((Provider) this.moshiProvider).get();
        SessionService sessionService = (SessionService) ((Provider) this.sessionServiceProvider).get();
        EndpointService endpointService = (EndpointService) ((Provider) this.endpointServiceProvider).get();
        return new SessionRepository(new EndpointClient(endpointService, client), context, moshi, sessionService);
    }

    /**
     * Leaves every field null, so all of them must be assigned before get() is called.
     */
    public ProviderFactory() {
    }
}
