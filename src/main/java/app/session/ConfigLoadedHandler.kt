/*
 * Post-processes a freshly loaded remote config: it reads a local feature preference and, when
 * that is set, strips an app feature before publishing the config on the service subject and then
 * passing it to the callback.
 */
package app.session

import android.content.Context
import config.RemoteConfig
import nl.jalsatra.android.core.data.service.ConfigService

internal class ConfigLoadedHandler(
    private val configService: ConfigService,
    private val callback: (RemoteConfig) -> Unit,
) : (RemoteConfig) -> Unit {
    override fun invoke(config: RemoteConfig) {
        val prefs = configService.appContext.context
            .getSharedPreferences("feature_preferences", Context.MODE_PRIVATE)

        val ignoreMaintenanceUnderReview = prefs
            .getBoolean("key_feature_ignore_maintenance", false)

        // Only true rewrites the config; a missing preference defaults to false and leaves it
        // unchanged.
        val sanitizedConfig = when (ignoreMaintenanceUnderReview) {
            true -> config.copy(
                features = config.features.ignoreAppFeature()
            )
            else -> config
        }

        configService.subject.onNext(sanitizedConfig)
        callback(sanitizedConfig)
    }
}
