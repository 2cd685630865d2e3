/*
 * Runnable that hands the PIN carried by a close event to the hosting activity, when it implements
 * LoginCallbacks, passing false as the second argument.
 */
package app.user.fingerprint

import app.login.LoginCallbacks
import nl.jalsatra.android.user.fingerprint.FingerprintFragment
import nl.jalsatra.android.user.fingerprint.FingerprintViewModel

class FingerprintDialogRunnable(
    private val fragment: FingerprintFragment,
    private val state: FingerprintViewModel.CloseEvent
) : Runnable {

    /**
     * The state must be CloseWithDelay; any other CloseEvent makes this throw ClassCastException.
     */
    override fun run() {
        (fragment.activity as? LoginCallbacks)?.submitPinCode(
            (state as FingerprintViewModel.CloseEvent.CloseWithDelay).pinCode,
            false
        )
    }
}
