/*
 * After its delay, leaves the PIN screen for the fingerprint screen, passing on the event's PIN
 * and the login type. It does nothing when the fragment has no activity or the activity is not a
 * LoginCallbacks.
 */
package pinentry

import app.login.LoginCallbacks
import nl.jalsatra.android.user.fingerprint.FingerprintFragment
import nl.jalsatra.android.user.fingerprint.FingerprintFragmentType
import nl.jalsatra.android.user.login.LoginType
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryFragmentType
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEntryEvent

/**
 * After the delay, moves from the PIN screen on to the fingerprint screen with the PIN just entered.
 */
class ReLoginDelayedRunnable(
    private val type: PinEntryFragmentType,
    private val fragment: PinEntryFragment,
    private val event: PinEntryEvent.AskForFingerPrintWithDelay,
    private val loginType: LoginType
) : Runnable {
    override fun run() {
        // Only LoginToEnableFingerprint opens the fingerprint screen as Change; any other type,
        // for example Login, opens it as Enable.
        val fingerprintType = if (type == PinEntryFragmentType.LoginToEnableFingerprint) {
            FingerprintFragmentType.Change
        } else {
            FingerprintFragmentType.Enable
        }
        (fragment.activity as? LoginCallbacks)?.showFragment(
            FingerprintFragment.Factory.newInstance(event.pinCode, fingerprintType, loginType)
        )
    }
}
