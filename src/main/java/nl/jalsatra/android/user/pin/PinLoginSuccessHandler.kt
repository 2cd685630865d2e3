/*
 * Routes a successful PIN entry by the current pin mode. In LoginWithPin, a true
 * FORCE_CREDENTIALS_CHANGED flag clears the session and sends ReLogin with the PIN. Without the
 * flag, it runs loginWithPin(true) and sends Close with the PIN. The fingerprint-enabling and
 * password-change modes each send their own event carrying the PIN.
 */
package nl.jalsatra.android.user.pin

import featureFlags.FeatureFlagRegistry
import featureFlags.GlobalFeatureFlag
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent.AskForFingerPrint as AskForFingerPrintEvent
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent.ChangePassword as ChangePasswordEvent
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent.Close as CloseEvent
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent.ReLogin as ReLoginEvent
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryMode
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryMode.LoginWithPin

class PinLoginSuccessHandler(private val viewModel: PinEntryViewModel) : (String) -> Unit {
    override fun invoke(pin: String) {
        val mode = viewModel.pinMode.value
        val pinEntryEvent = viewModel.pinEvent

        if (mode == LoginWithPin) {
            // The flag sends the user to re-login even though the PIN was accepted.
            if (FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.FORCE_CREDENTIALS_CHANGED)) {
                viewModel.sessionService.clearSession()
                pinEntryEvent.value = ReLoginEvent(pin)
            } else {
                viewModel.loginWithPin(true)
                pinEntryEvent.value = CloseEvent(pin)
            }
        } else when (viewModel.pinMode.value) {
            PinEntryMode.LoginToEnableFingerprint -> {
                pinEntryEvent.value = AskForFingerPrintEvent(pin)
            }
            PinEntryMode.LoginToChangePassword -> {
                pinEntryEvent.value = ChangePasswordEvent(pin)
            }
            else -> {
            }
        }
    }
}
