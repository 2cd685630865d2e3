package factories;

import data.RepositoryModule;

import nl.jalsatra.android.core.api.cms.CmsApi;

import app.subscription.CmsConfig;

import rp.c0_2;

import service.AppService;

/**
 * Despite its name, this returns a new CmsConfig on every get(), built from the value of b() and
 * the app service.
 */
public final class CmsRepositoryFactory implements hh.a_2 {
    public final hh.a_2<c0_2> retrofitProvider;
    public final hh.a_2<AppService> appServiceProvider;
    public final RepositoryModule module;

    public CmsRepositoryFactory(RepositoryModule module, hh.a_2<c0_2> retrofitProvider, hh.a_2<AppService> appServiceProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.appServiceProvider = appServiceProvider;
    }

    @Override
    public Object get() {
        c0_2 retrofit = this.retrofitProvider.get();
        AppService appService = this.appServiceProvider.get();
        // getClass() throws NullPointerException for a null module. The module is not otherwise
        // used.
        this.module.getClass();
        vh.h_2.f(retrofit, "retrofit");
        vh.h_2.f(appService, "appService");

        Object createdCmsApi = retrofit.b();
        vh.h_2.e(createdCmsApi, "retrofit.create(CmsApi::class.java)");
        // Throws ClassCastException if b() returns something other than a CmsApi.
        CmsApi cmsApi = (CmsApi) createdCmsApi;

        return new CmsConfig(cmsApi, appService);
    }
}
