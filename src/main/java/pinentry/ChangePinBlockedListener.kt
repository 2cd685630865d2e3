package pinentry

import android.content.DialogInterface
import nl.jalsatra.android.user.pin.PinEntryFragment

/**
 * Closes the change-PIN screen once the player confirms that too many wrong PINs removed the PIN.
 */
class ChangePinBlockedListener(private val fragment: PinEntryFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.activity?.finish()
    }
}
