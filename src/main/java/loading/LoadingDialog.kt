package loading

import android.app.Dialog

/**
 * The app's loading dialog: the one [current]ly on screen, which [dismiss] closes.
 */
object LoadingDialog {
    var current: Dialog? = null

    fun dismiss() {
        current?.dismiss()
        current = null
    }
}
