/*
 * On a PIN login error, this ends the authenticating state, clears the PIN display and publishes
 * the mapped error. If the mapped error wraps a PinRemovedException, it first fires
 * LoginFailedEvent.
 */
package nl.jalsatra.android.user.pin

import app.session.SessionService
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent

class PinLoginErrorHandler(private val viewModel: PinEntryViewModel) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.isAuthenticating.value = false
        viewModel.pinDisplay.postValue(null)
        val error = viewModel.errorMapper.map(throwable)

        if (error.throwable is SessionService.PinRemovedException) {
            viewModel.pinEvent.value = PinEntryEvent.LoginFailedEvent
        }

        viewModel.error.value = error
    }
}
