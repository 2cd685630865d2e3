/*
 * Handles an error during a PIN retry by logging it and ending authenticating. A removed PIN
 * resets the flow. A ReasonException closes with a delay, carrying the last displayed PIN. Any
 * other error is published as the mapped error.
 */
package nl.jalsatra.android.user.pin

import logging.Logger
import app.session.SessionService
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent.CloseWithDelay as CloseWithDelayEvent
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent.ResetEvent

class PinRetryErrorHandler(private val viewModel: PinEntryViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Logger.error(throwable, "Unable to login with PIN")

        viewModel.isAuthenticating.value = false

        // The PIN is read before it is cleared so the close event can still carry it. postValue
        // applies the null later, on the main thread.
        val pin = viewModel.pinDisplay.value
        viewModel.pinDisplay.postValue(null)

        val error = viewModel.errorMapper.map(throwable)
        val pinRemoved = error.throwable is SessionService.PinRemovedException

        val pinEvent = viewModel.pinEvent

        if (pinRemoved) {
            pinEvent.value = ResetEvent
        } else if (error.throwable is SessionService.ReasonException) {
            pinEvent.value = CloseWithDelayEvent(pin)
        } else {
            viewModel.error.value = error
        }
    }
}
