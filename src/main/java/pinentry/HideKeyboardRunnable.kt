package pinentry

import app.lotto.extensions.hideKeyboard
import nl.jalsatra.android.user.pin.PinEntryFragment

/**
 * Hides the keyboard of the PIN screen once more, if its view is still there.
 */
class HideKeyboardRunnable(private val fragment: PinEntryFragment) : Runnable {
    override fun run() {
        fragment.view?.hideKeyboard()
    }
}
