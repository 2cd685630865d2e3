package pinentry

import app.login.LoginCallbacks
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent

/**
 * Hands the new PIN of a delayed close to the hosting activity.
 */
class PinChangeSubmitRunnable(
    private val fragment: PinEntryFragment,
    private val event: PinEntryEvent.CloseWithDelay
) : Runnable {
    override fun run() {
        (fragment.activity as? LoginCallbacks)?.submitPinCode(event.pinCode, false)
    }
}
