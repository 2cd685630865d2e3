/*
 * Opens the inherited rationale screen with the permission type as an extra; BaseHomeActivity
 * starts it with type 2 when the session state turns idle.
 */
package nl.jalsatra.android.home

import android.content.Context
import android.content.Intent
import app.lottery.ui.RationaleActivity2

class RationaleActivity : RationaleActivity2() {

    companion object IntentFactory {
        fun createIntent(context: Context, permission: Int) =
                Intent(context, RationaleActivity::class.java).apply {
                    // The permission type travels as its number: 1 camera rationale, 2 notifications.
                    putExtra(
                            "PERMISSION_TYPE_EXTRA",
                            permission
                    )
                }
    }
}
