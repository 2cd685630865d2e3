package pinentry

import android.content.DialogInterface
import app.login.LoginCallbacks
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.login.LoginType
import nl.jalsatra.android.user.pin.PinEntryFragment

/**
 * Confirms logging in with username and password instead of the PIN: the stored login and PIN are
 * removed and the password login is shown.
 */
class ResetPinConfirmListener(private val fragment: PinEntryFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.appComponent.getSession().clearSession(resetLogin = true)
        val loginType = LoginType.valueOf(fragment.requireArguments().getString("login_type")!!)
        (fragment.activity as? LoginCallbacks)?.showFragment(LoginFragment.Factory.newInstance(loginType, null, null))
    }
}
