/*
 * Callback for a RemoteConfig that asks the account service for the account page with the config's
 * content max age, then publishes results to the view model.
 */
package startup

import config.RemoteConfig
import io.reactivex.rxkotlin.plusAssign

class ConfigHandler(private val viewModel: EmergencyMessagesViewModel) : (RemoteConfig) -> Unit {
    override fun invoke(conf: RemoteConfig) {
        viewModel.disposables += viewModel.accountService.observeAccountPage(true, conf.api.contentMaxAge) {
            viewModel.features.value = conf.features.appFeature
            // When disabled, configs keeps its earlier value while features still updates.
            if (conf.features.appFeature.disabled) {
                return@observeAccountPage
            }
            viewModel.configs.value = conf
        }
    }
}
