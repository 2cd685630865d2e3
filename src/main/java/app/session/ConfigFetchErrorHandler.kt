/*
 * Handles a failed config fetch by logging the error, loading the locally stored config,
 * publishing it on the service subject and then handing it to the callback, so listeners still
 * receive a config.
 */
package app.session

import config.RemoteConfig
import logging.Logger
import nl.jalsatra.android.core.data.service.ConfigService

internal class ConfigFetchErrorHandler(
    private val configService: ConfigService,
    private val callback: (RemoteConfig) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.error(error, "Fetching of config has failed.")
        val cached = configService.getLocalFile()
        configService.subject.onNext(cached)
        callback(cached)
    }
}
