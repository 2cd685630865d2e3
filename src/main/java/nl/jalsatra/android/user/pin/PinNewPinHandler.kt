/*
 * After a PIN change, this clears the display and busy state, puts the constructor's pin into
 * pinBuffer and switches to EnterNewPinAfterChange.
 */
package nl.jalsatra.android.user.pin

import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryMode.EnterNewPinAfterChange

class PinNewPinHandler(
    private val viewModel: PinEntryViewModel,
    private val pin: String?
) : (String) -> Unit {

    override fun invoke(changedPin: String) {
        viewModel.pinDisplay.value = null
        viewModel.isAuthenticating.value = false
        // pin must be non-null by now, or !! throws.
        viewModel.pinBuffer.value = pin!!
        viewModel.setMode(EnterNewPinAfterChange)
    }
}
