package login

import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.user.login.LoginViewModel

/**
 * Success of the password login: records the attempt, takes an earlier error away, then finishes the login when the
 * response carries the secret of a PIN registered with it, or else asks for a new PIN.
 */
class LoginSuccessHandler(private val viewModel: LoginViewModel) :
    (Pair<PlayerAccountDetails, MobileLoginResponse>) -> Unit {

    override fun invoke(result: Pair<PlayerAccountDetails, MobileLoginResponse>) {
        viewModel.trackLoginAttempt(true, 1)
        viewModel.error.value = null
        viewModel.loginStep.value = if (result.second.encryptedPassword.isNullOrEmpty()) {
            LoginViewModel.LoginStep.AskForPin
        } else {
            LoginViewModel.LoginStep.FinishLogin
        }
    }
}
