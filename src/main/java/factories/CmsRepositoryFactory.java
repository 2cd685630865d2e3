package factories;

import data.RepositoryModule;

import nl.jalsatra.android.core.api.cms.CmsApi;

import app.subscription.CmsConfig;

import retrofit2.Retrofit;

import app.session.AppService;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Despite its name, this returns a new CmsConfig on every get(), built from the value of create() and
 * the app service.
 */
public final class CmsRepositoryFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<AppService> appServiceProvider;
    public final RepositoryModule module;

    public CmsRepositoryFactory(RepositoryModule module, Provider<Retrofit> retrofitProvider, Provider<AppService> appServiceProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.appServiceProvider = appServiceProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        AppService appService = this.appServiceProvider.get();
        // getClass() throws NullPointerException for a null module. The module is not otherwise
        // used.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(appService, "appService");

        Object createdCmsApi = retrofit.create(CmsApi.class);
        Intrinsics.checkNotNullExpressionValue(createdCmsApi, "retrofit.create(CmsApi::class.java)");
        // Throws ClassCastException if create() returns something other than a CmsApi.
        CmsApi cmsApi = (CmsApi) createdCmsApi;

        return new CmsConfig(cmsApi, appService);
    }
}
