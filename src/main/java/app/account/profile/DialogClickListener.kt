package app.account.profile

import android.app.Activity
import android.content.DialogInterface

/**
 * OK button of the alert shown when the camera permission was denied: closes [activity]. [kind] is the
 * number the caller passes for this button (1).
 */
class DialogClickListener(private val activity: Activity, @Suppress("UNUSED_PARAMETER") kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finish()
    }
}
