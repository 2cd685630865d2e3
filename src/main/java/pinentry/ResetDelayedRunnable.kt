package pinentry

import app.login.LoginCallbacks
import changepassword.ui.ChangePasswordFragment
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent

/**
 * Moves from the PIN screen on to changing the password, with the PIN just entered.
 */
class ResetDelayedRunnable(
    private val fragment: PinEntryFragment,
    private val event: PinEntryEvent.ChangePassword
) : Runnable {
    override fun run() {
        (fragment.activity as? LoginCallbacks)?.showFragment(ChangePasswordFragment.newInstance(event.pinCode, false))
    }
}
