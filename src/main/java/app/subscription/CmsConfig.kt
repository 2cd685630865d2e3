package app.subscription

import app.session.SessionSettings
import nl.jalsatra.android.core.api.cms.CmsApi

/**
 * version is a fixed string, the same for every instance.
 */
internal class CmsConfig(val cmsApi: CmsApi, session: SessionSettings) {
    @Suppress("UNUSED_PARAMETER")
    internal val version = "4.29.1"
}
