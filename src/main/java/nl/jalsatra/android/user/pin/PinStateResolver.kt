/*
 * Chooses which event to send once a new PIN is set, based on the current mode, the changeFlow
 * flag and biometric availability, then publishes it on pinEvent with the given pin.
 */
package nl.jalsatra.android.user.pin

import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent.AskForFingerPrintWithDelay as AskForFingerPrintWithDelayEvent
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent.AskForFingerprintImmediately as AskForFingerprintImmediatelyEvent
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent.CloseWithDelay as CloseWithDelayEvent
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryMode

class PinStateResolver(
    private val viewModel: PinEntryViewModel,
    private val changeFlow: Boolean,
    private val pin: String
) : () -> Unit {

    override fun invoke() {

        val mode = viewModel.pinMode.value
        // The cases are checked in order. For example, EnterNewPinAfterChange with changeFlow
        // false misses the first case and fails the second, because the mode is not EnterNewPin,
        // so it ends in CloseWithDelay. EnterNewPin without biometrics also closes with a delay.
        val event = when {
            (mode == PinEntryMode.EnterNewPinAfterChange) && changeFlow -> {
                AskForFingerprintImmediatelyEvent(pin)
            }
            (viewModel.pinMode.value == PinEntryMode.EnterNewPin) &&
                viewModel.sessionService.isBiometricAvailable() -> {
                AskForFingerPrintWithDelayEvent(pin)
            }
            else -> {
                CloseWithDelayEvent(pin)
            }
        }

        viewModel.pinEvent.value = event
    }
}
