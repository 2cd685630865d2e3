/*
 * Builds a new repository on each get() from five dependencies drawn from the stored providers,
 * and kind chooses both the recipe and how the raw provider values are cast. The path is fixed:
 * fetch all five values, null-check the owner module and each value, then construct. A provider
 * that throws, or a value of the wrong type, stops the build before anything is created. Kind 0
 * makes the CMS API through Retrofit, while other kinds wrap the HTTP client and endpoint service
 * in an AccountApi directly.
 */
package factories;

import android.content.Context;

import providers.SessionModule;

import com.squareup.moshi.Moshi;

import data.RepositoryModule;

import account.AccountApi;

import nl.jalsatra.android.core.api.cms.CmsApi;

import okhttp3.OkHttpClient;

import app.subscription.ContentRepository;
import app.subscription.PlayerRepository;

import retrofit2.Retrofit;

import app.session.EndpointService;
import app.session.FeatureService;
import app.session.SessionService;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/** Kind 0 builds the CMS content repository, any other kind the player repository. */
public final class ApiFactory implements Provider {
    /**
     * Raw provider types, so each value is cast at use. This field yields Retrofit for kind 0 and
     * OkHttpClient otherwise. The next two shared fields also change meaning: feature then session
     * for kind 0, session then endpoint otherwise.
     */
    public final Provider retrofitProvider;
    /**
     * Unlike the provider fields around them, this field and the next mean the same for both
     * kinds: a Context and a Moshi instance.
     */
    public final Provider contextProvider;
    public final Provider moshiProvider;
    public final Provider featureOrSessionProvider;
    public final Provider sessionOrEndpointProvider;
    /**
     * Zero selects the content path. Every other value, negative ones included, takes the default
     * branch.
     */
    public final int kind;
    /**
     * Must be a SessionModule when kind is 0 and a RepositoryModule for any other kind. Otherwise the
     * cast in get() throws ClassCastException.
     */
    public final Object owner;

    /**
     * Stores everything unchecked, so an owner or provider of the wrong kind only surfaces as a
     * ClassCastException when get() first runs.
     */
    public ApiFactory(Object owner, Provider retrofitProvider, Provider contextProvider, Provider moshiProvider, Provider featureOrSessionProvider, Provider sessionOrEndpointProvider, int kind) {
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
        switch (kind) {
            case 0: {
                // The owner is cast before any provider is called, so a mismatched owner fails
                // without touching the providers.
                SessionModule module = (SessionModule) owner;
                Retrofit retrofit = (Retrofit) retrofitProvider.get();
                Context context = (Context) contextProvider.get();
                Moshi moshi = (Moshi) moshiProvider.get();
                FeatureService featureService = (FeatureService) featureOrSessionProvider.get();
                SessionService sessionService = (SessionService) sessionOrEndpointProvider.get();

                // Calling getClass() on a null module throws NullPointerException. This runs after
                // all five providers have been asked, so their side effects happen first.
                module.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                Intrinsics.checkNotNullParameter(featureService, "featureService");
                Intrinsics.checkNotNullParameter(sessionService, "sessionService");

                // Retrofit builds the CmsApi implementation from the interface. The check after it
                // throws if create() returned null.
                Object createdCmsApi = retrofit.create(CmsApi.class);
                Intrinsics.checkNotNullExpressionValue(createdCmsApi, "retrofit.create(CmsApi::class.java)");
                // Throws ClassCastException if the value from create() is not a CmsApi.
                CmsApi cmsApi = (CmsApi) createdCmsApi;

                result = new ContentRepository(cmsApi, context, moshi, featureService, sessionService);
                break;
            }
            default: {
                RepositoryModule module = (RepositoryModule) owner;
                OkHttpClient httpClient = (OkHttpClient) retrofitProvider.get();
                Context context = (Context) contextProvider.get();
                Moshi moshi = (Moshi) moshiProvider.get();
                SessionService sessionService = (SessionService) featureOrSessionProvider.get();
                EndpointService endpointService = (EndpointService) sessionOrEndpointProvider.get();

                module.getClass();
                Intrinsics.checkNotNullParameter(httpClient, "client");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                Intrinsics.checkNotNullParameter(sessionService, "sessionService");
                Intrinsics.checkNotNullParameter(endpointService, "endpointService");

                // No Retrofit is involved on this path: the account API is made directly from the
                // endpoint service and the OkHttp client.
                AccountApi accountApi = new AccountApi(endpointService, httpClient);
                result = new PlayerRepository(accountApi, context, moshi, sessionService);
                break;
            }
        }
        return result;
    }
}
