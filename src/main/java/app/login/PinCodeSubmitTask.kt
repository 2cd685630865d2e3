/*
 * Passes the fragment's "pin_code" argument, or null, to the hosting activity without extending
 * the session, and does nothing if that activity is not a LoginCallbacks.
 */
package app.login

import nl.jalsatra.android.user.login.LoginFragment

/**
 * Pin code submit task
 */
class PinCodeSubmitTask(private val loginFragment: LoginFragment) : Runnable {
    override fun run() {
        (loginFragment.activity as? LoginCallbacks)?.submitPinCode(
                loginFragment.arguments?.getString("pin_code"),
                false
        )
    }
}
