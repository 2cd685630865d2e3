/*
 * Handles a failed password change: logs the throwable, turns off the view model's loading flag,
 * maps the throwable to an error container for the screen and reports the failure to analytics.
 */
package changepassword.ui

import logging.Logger
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel

internal class ChangePasswordErrorHandler(
    private val viewModel: ChangePasswordViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.error(error, "Failed to change password")
        viewModel.isLoading.value = false
        val errorContainer = viewModel.errorMapper.toError(error)
        viewModel.error.value = errorContainer
        viewModel.trackPasswordChange(errorContainer.errorMessage, success = false)
    }
}
