package changepassword.ui

import android.view.View
import androidx.core.view.isVisible

/**
 * Shows the password requirements hint while the new-password field has focus.
 */
internal class PasswordFocusListener(
    private val fragment: ChangePasswordFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        ChangePasswordFragment.bindingOf(fragment).includedBinding.hintView.isVisible = hasFocus
    }
}
