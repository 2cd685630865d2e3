/*
 * Posts the received Boolean unchanged to the view model's loading value.
 */
package settings

import nl.jalsatra.android.user.account.settings.SettingsViewModel

class OnSetUpdatedValue(private val viewModel: SettingsViewModel) : Function1<Boolean, Unit> {
    override fun invoke(isUpdated: Boolean) {
        viewModel.loading.postValue(isUpdated)
    }
}
