package app.subscription

import app.session.AppService
import config.RemoteConfig
import io.reactivex.Single
import nl.jalsatra.android.core.api.cms.CmsApi

/**
 * version is a fixed string, the same for every instance.
 */
class CmsConfig(val cmsApi: CmsApi, session: AppService) {
    @Suppress("UNUSED_PARAMETER")
    internal val version = "4.29.1"

    /** The remote config published for this app version. */
    fun getConfig(): Single<RemoteConfig> = cmsApi.getConfig(version)
}
