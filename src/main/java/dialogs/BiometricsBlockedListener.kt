package dialogs

import android.content.DialogInterface
import nl.jalsatra.android.user.pin.PinEntryFragment

/**
 * Closes the PIN screen once the player confirms that too many wrong PINs blocked the change.
 */
class BiometricsBlockedListener(private val fragment: PinEntryFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.activity?.finish()
    }
}
