package app.login

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Calls back on the hosting activity with specific events.
 */
interface LoginCallbacks {
    /**
     * Implemented by the hosting activity, reached by casting the fragment's activity.
     */
    fun submitPinCode(pinCode: String?, extendSession: Boolean)
    fun launchIntent(intent: Intent)
    fun onLoginFinished()
    fun showFragment(fragment: Fragment)
}
