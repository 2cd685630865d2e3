/*
 * Handles a failed PIN login by logging it, ending the authenticating state and mapping the
 * throwable, then picking exactly one outcome. A removed PIN resets the flow. A retryable
 * DetailedSessionException with a username clears the session and asks to log in again with that
 * username. Other handled errors clear the session and report login failure, unless they are
 * session or decryption failures. Everything else is shown as an error.
 */
package nl.jalsatra.android.user.pin

import app.error.RetryableError
import app.error.UnhandledError
import logging.Logger
import app.session.SessionService
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent.LoginFailedEvent
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent.ReLogin as ReLoginEvent
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent.ResetEvent
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryMode.LoginWithPin

class PinLoginFailureHandler(private val viewModel: PinEntryViewModel) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Logger.error(throwable, "Unable to login with PIN")

        viewModel.isAuthenticating.value = false
        viewModel.pinDisplay.postValue(null)

        val error = viewModel.errorMapper.map(throwable)
        val pinRemoved = error.throwable is SessionService.PinRemovedException

        val pinEvent = viewModel.pinEvent

        if (pinRemoved) {
            pinEvent.value = ResetEvent
        } else {
            // Only an explicit true passes this check. Any other value, or a null username, falls
            // through to the when below.
            if (error is RetryableError && error.retryable == true
                    && throwable is SessionService.DetailedSessionException) {
                val pinCode = throwable.username

                if (pinCode != null) {
                    with(viewModel.sessionService) {
                        clearSession(resetLogin = true)

                        pinEvent.value = ReLoginEvent(pinCode)
                    }
                    // Returning here stops the when below from also clearing the session and
                    // overwriting ReLogin with LoginFailedEvent.
                    return
                }
            }
            when {
                (error !is UnhandledError
                        && error.throwable !is SessionService.DetailedSessionException
                        && error.throwable !is SessionService.PinDecryptionException
                        && error.throwable !is SessionService.ChangePinDecryptionException) -> {
                    // any expected errors means we reset this user's session and start over.
                    with(viewModel.sessionService) {
                        clearSession(resetLogin = true)

                        pinEvent.value = LoginFailedEvent
                    }
                }
                else -> {
                    viewModel.error.value = error

                    // In LoginWithPin mode the error path also calls loginWithPin(false), the
                    // counterpart of the success handler's loginWithPin(true).
                    if (viewModel.pinMode.value == LoginWithPin) {
                        viewModel.loginWithPin(false)
                    }
                }
            }
        }
    }
}
