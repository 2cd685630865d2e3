/*
 * Handles a completed password change: clears any error, sets isSaving to true so the fragment
 * schedules closing, and tracks the success.
 */
package changepassword.ui

import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel

internal class ChangePasswordSuccessHandler(
    private val viewModel: ChangePasswordViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.error.value = null
        viewModel.isSaving.value = true
        viewModel.trackPasswordChange(null, true)
    }
}
