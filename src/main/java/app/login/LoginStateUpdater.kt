/*
 * Maps the session's login state ordinal onto the view model's login step, clearing it for
 * ordinals 0 and 3, then records a login attempt.
 */
package app.login

import nl.jalsatra.android.user.login.LoginViewModel

/**
 * Login state updater
 */
class LoginStateUpdater(private val viewModel: LoginViewModel) : () -> Unit {
    override fun invoke() {
        when (viewModel.session.loginState().ordinal) {
            3 -> viewModel.loginStep.value = null
            0 -> viewModel.loginStep.value = null
            1 -> viewModel.loginStep.value = LoginViewModel.LoginStep.AskForPin
            2 -> viewModel.loginStep.value = LoginViewModel.LoginStep.FinishLogin
        }
        viewModel.trackLoginAttempt(true, 1)
    }
}
