package dialogs

import android.content.DialogInterface
import app.login.LoginCallbacks
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.login.LoginType
import nl.jalsatra.android.user.pin.PinEntryFragment

/**
 * After the notice that the PIN was removed, removes the stored login and PIN and shows the password login in place
 * of the PIN screen.
 */
class PinRemovedListener(private val fragment: PinEntryFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.appComponent.session.clearSession(resetLogin = true)
        val loginType = LoginType.valueOf(fragment.requireArguments().getString("login_type")!!)
        (fragment.activity as? LoginCallbacks)?.showFragment(LoginFragment.Factory.newInstance(loginType, null, null))
    }
}
