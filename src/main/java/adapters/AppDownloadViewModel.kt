/*
 * Holds a download link read from the current remote config at construction, and a one-shot event
 * carrying link strings.
 */
package adapters

import androidx.lifecycle.ViewModel
import config.RemoteConfig
import livedata.SingleLiveEvent
import provider.ConfigProvider

class AppDownloadViewModel constructor(
    config: ConfigProvider<RemoteConfig>
) : ViewModel() {
    val huaweiAppGalleryLink = config.current().links.appDownloadHuaweiAppGallery
    val downloadLinkEvents = SingleLiveEvent<String>()
}
