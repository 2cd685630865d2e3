package app.account.profile

import android.content.DialogInterface
import app.lottery.ui.RationaleActivity2

/**
 * OK button of the alert shown when the notification permission was denied: records the opt-out, as skip and
 * close do, and closes [activity]. [kind] is the number the caller passes for this button (1).
 */
class NotificationDialogClickListener(
    private val activity: RationaleActivity2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.viewModel.setNotificationOptIn(false)
        activity.finish()
    }
}
