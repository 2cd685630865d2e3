/*
 * Supplies an EmergencyMessageRepository that reads through a Retrofit-created CMS API, together
 * with the Context, Moshi and session service it is given.
 */
package factories;

import android.content.Context;

import com.squareup.moshi.Moshi;

import data.RepositoryModule;

import nl.jalsatra.android.core.api.cms.CmsApi;

import app.subscription.EmergencyMessageRepository;

import retrofit2.Retrofit;

import app.session.SessionService;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each get() asks all four providers once and returns a new EmergencyMessageRepository over the
 * CMS API, so nothing is cached between calls.
 */
public final class EmergencyMessagesFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Moshi> moshiProvider;
    public final Provider<SessionService> sessionServiceProvider;
    public final RepositoryModule module;

    public EmergencyMessagesFactory(
            RepositoryModule module,
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<Moshi> moshiProvider,
            Provider<SessionService> sessionServiceProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Context context = contextProvider.get();
        Moshi moshi = moshiProvider.get();
        SessionService sessionService = sessionServiceProvider.get();
        // Throws NullPointerException if module is null. The module is touched only for this
        // check, after all four providers have already been called.
        this.module.getClass();
        // Each check throws on a null value and they run in fetch order, so the first null
        // reported comes from the earliest provider that returned one.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // Retrofit's create builds the CmsApi from its interface, and the result goes straight
        // into the repository constructor.
        return new EmergencyMessageRepository(retrofit.create(CmsApi.class), context, moshi, sessionService);
    }
}
