/*
 * Builds a single Provider for FeatureComponent. It wraps one CompositeFactory in
 * Providers.provider, and that factory is assembled from seven sub-factories.
 */
package app.wiring;

import application.ApplicationModule;

import auth.AuthModule;

import cache.CacheModule;

import codec.RetrofitFactory;

import feature.CompositeFactory;
import feature.FeatureComponent;

import appcontext.ContextProviderFactory;

import datasource.DataSourceFactory;

import logging.LoggingFactory;

import provider.Provider;

import app.runtime.InjectedProvider;

import scoping.Providers;

public final class AppComponentProvider
{
    public Provider<FeatureComponent> componentProvider;

    public static final class EmptyHolder
    {
    }

    public AppComponentProvider(ApplicationModule applicationModule)
    {
        // Every sub-factory receives the same applicationModule; several also take a trailing
        // integer, and the CompositeFactory constructor depends on the argument order.
        this.componentProvider = Providers.provider(new CompositeFactory(new DataSourceFactory(applicationModule, 5), new RetrofitFactory(applicationModule, 6), new LoggingFactory(applicationModule, 3), new InjectedProvider(applicationModule, 10), new CacheModule(applicationModule, 3), new ContextProviderFactory(applicationModule, 12), new AuthModule(applicationModule)));
    }
}
