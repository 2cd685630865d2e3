/*
 * Activity-result callback of the changed-credentials notice. On RESULT_OK with data, it replaces
 * the PIN screen with the password login. That login is built from the PIN screen's login_type
 * argument and the result's pin_code and key_message extras.
 */
package results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.login.LoginCallbacks
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.login.LoginType
import nl.jalsatra.android.user.pin.PinEntryFragment

/**
 * Result of the changed-credentials notice: when confirmed, the password login is shown with the
 * returned PIN and message.
 */
class ChangedCredentialsResultObserver(private val fragment: PinEntryFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // A cancelled result, or one without data, leaves the PIN screen as it is.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // Throws when the argument is missing or names no LoginType.
            val loginType = LoginType.valueOf(fragment.requireArguments().getString("login_type")!!)
            (fragment.activity as? LoginCallbacks)?.showFragment(
                LoginFragment.Factory.newInstance(loginType, data.getStringExtra("pin_code"), data.getStringExtra("key_message"))
            )
        }
    }
}
