/*
 * Builds a ConfigService from the CMS config, the preferences, the asset reader and the endpoint
 * and feature services, reading each provider only when get is called.
 */
package di

import app.session.EndpointService
import app.session.FeatureService
import app.session.PreferenceService
import app.subscription.CmsConfig
import nl.jalsatra.android.core.data.service.ConfigService
import provider.Provider
import session.AssetReader

/** The remote config service. */
class ConfigServiceFactory(
    module: CoreModule,
    private val cmsConfig: Provider<CmsConfig>,
    private val preferences: Provider<PreferenceService>,
    private val assets: Provider<AssetReader>,
    private val endpointService: Provider<EndpointService>,
    private val featureService: Provider<FeatureService>,
) : Provider<ConfigService> {
    /**
     * Each get makes a new ConfigService, with the arguments passed in the same order as the
     * constructor's.
     */
    override fun get() = ConfigService(cmsConfig.get(), preferences.get(), assets.get(), endpointService.get(), featureService.get())
}
