/*
 * Reacts only to an AuthExpiredException by setting the session view model's state to
 * SessionError; any other error is ignored.
 */
package nl.jalsatra.android.home

import app.session.SessionService

class SessionErrorHandler(
    private val sessionViewModel: HomeSessionViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        if (error is SessionService.AuthExpiredException) {
            sessionViewModel.sessionState.value = HomeSessionViewModel.SessionState.SessionError
        }
    }
}
