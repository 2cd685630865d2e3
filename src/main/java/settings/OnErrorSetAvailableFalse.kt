/*
 * Error callback that posts false to mfaEnabled for any throwable, whatever its type.
 */
package settings

import nl.jalsatra.android.user.account.settings.SettingsViewModel

class OnErrorSetAvailableFalse(private val viewModel: SettingsViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.mfaEnabled.postValue(false)
    }
}
