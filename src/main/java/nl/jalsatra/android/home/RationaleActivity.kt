package nl.jalsatra.android.home

import android.content.Context
import android.content.Intent
import app.lottery.ui.RationaleActivity2

class RationaleActivity : RationaleActivity2() {

    companion object IntentFactory {
        fun createIntent(context: Context, permission: Int) =
                Intent(context, RationaleActivity::class.java).apply {
                    // The enum name is stored, so renaming a PermissionType constant changes the
                    // value the reader receives.
                    putExtra(
                            "PERMISSION_TYPE_EXTRA",
                            permission
                    )
                }
    }
}
