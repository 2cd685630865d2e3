/*
 * Handles a failed login by logging it, recording a failed attempt and ending the loading state,
 * then either moves the login step to FinishLogin or publishes the mapped error.
 */
package nl.jalsatra.android.user.login

import logging.Logger
import app.session.SessionService

class LoginErrorHandler(private val viewModel: LoginViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Logger.error(throwable, "Unable to log in.")
        viewModel.trackLoginAttempt(false, 1)
        viewModel.loading.value = false
        val error = viewModel.errorMapper.map(throwable)
        // This checks the mapped error's throwable, not the original one.
        if (error.throwable is SessionService.ReasonException) {
            viewModel.loginStep.value = LoginViewModel.LoginStep.FinishLogin
        } else {
            viewModel.error.value = error
        }
    }
}
