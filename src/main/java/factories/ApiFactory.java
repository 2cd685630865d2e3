package factories;

import android.content.Context;

import cms.CmsModule;

import com.squareup.moshi.z_2;

import data.RepositoryModule;

import account.AccountApi;

import nl.jalsatra.android.core.api.cms.CmsApi;

import okhttp3.OkHttpClient;

import app.subscription.ContentRepository;
import app.subscription.PlayerRepository;

import rp.c0_2;

import app.session.EndpointService;
import app.session.FeatureService;
import app.session.SessionService;

/** Kind 0 builds the CMS content repository, any other kind the player repository. */
public final class ApiFactory implements hh.a_2 {
    /**
     * Raw provider types, so each value is cast at use. This field yields c0_2 for kind 0 and
     * OkHttpClient otherwise. The next two shared fields also change meaning: feature then session
     * for kind 0, session then endpoint otherwise.
     */
    public final hh.a_2 retrofitProvider;
    public final hh.a_2 contextProvider;
    public final hh.a_2 moshiProvider;
    public final hh.a_2 featureOrSessionProvider;
    public final hh.a_2 sessionOrEndpointProvider;
    public final int kind;
    /**
     * Must be a CmsModule when kind is 0 and a RepositoryModule for any other kind. Otherwise the
     * cast in get() throws ClassCastException.
     */
    public final Object owner;

    public ApiFactory(Object owner, hh.a_2 retrofitProvider, hh.a_2 contextProvider, hh.a_2 moshiProvider, hh.a_2 featureOrSessionProvider, hh.a_2 sessionOrEndpointProvider, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.retrofitProvider = retrofitProvider;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
        this.featureOrSessionProvider = featureOrSessionProvider;
        this.sessionOrEndpointProvider = sessionOrEndpointProvider;
    }

    @Override
    public Object get() {
        Object result;
        // Only 0 is special. Every other value, negatives included, builds the player repository.
        switch (kind) {
            case 0: {
                CmsModule module = (CmsModule) owner;
                c0_2 retrofit = (c0_2) retrofitProvider.get();
                Context context = (Context) contextProvider.get();
                z_2 moshi = (z_2) moshiProvider.get();
                FeatureService featureService = (FeatureService) featureOrSessionProvider.get();
                SessionService sessionService = (SessionService) sessionOrEndpointProvider.get();

                module.getClass();
                vh.h_2.f(retrofit, "retrofit");
                vh.h_2.f(context, "context");
                vh.h_2.f(moshi, "moshi");
                vh.h_2.f(featureService, "featureService");
                vh.h_2.f(sessionService, "sessionService");

                Object createdCmsApi = retrofit.b();
                vh.h_2.e(createdCmsApi, "retrofit.create(CmsApi::class.java)");
                // Throws ClassCastException if the value from b() is not a CmsApi.
                CmsApi cmsApi = (CmsApi) createdCmsApi;

                result = new ContentRepository(cmsApi, context, moshi, featureService, sessionService);
                break;
            }
            default: {
                RepositoryModule module = (RepositoryModule) owner;
                OkHttpClient httpClient = (OkHttpClient) retrofitProvider.get();
                Context context = (Context) contextProvider.get();
                z_2 moshi = (z_2) moshiProvider.get();
                SessionService sessionService = (SessionService) featureOrSessionProvider.get();
                EndpointService endpointService = (EndpointService) sessionOrEndpointProvider.get();

                module.getClass();
                vh.h_2.f(httpClient, "client");
                vh.h_2.f(context, "context");
                vh.h_2.f(moshi, "moshi");
                vh.h_2.f(sessionService, "sessionService");
                vh.h_2.f(endpointService, "endpointService");

                // A new AccountApi is created on every get(), using the endpoint service and the
                // client.
                AccountApi accountApi = new AccountApi(endpointService, httpClient);
                result = new PlayerRepository(accountApi, context, moshi, sessionService);
                break;
            }
        }
        return result;
    }
}
