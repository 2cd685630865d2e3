/*
 * Shows ChangedCredentialsFragment in a modal activity and passes it the pin code from the
 * launching intent through the shared view model. ReturnPinHandler later returns that value under
 * the same key.
 */
package nl.jalsatra.android.user.changedcredentials

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import vo.ChangedCredentialsFragment
import ui.base.BaseFragment
import ui.base.BaseModalActivity

class ChangedCredentialsActivity : BaseModalActivity() {
    private val viewModelLazy: Lazy<ChangedCredentialsViewModel> = lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ChangedCredentialsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, so a recreated activity takes the value from the intent again. A
        // missing extra stores null.
        viewModelLazy.value.pinCode.value = intent.getStringExtra("pin_code")
    }

    override fun createFragment(): BaseFragment<*> = ChangedCredentialsFragment()

    override fun showsCloseButton(): Boolean = false

    companion object {
        /** Opens the notice for [pinCode], which comes back under the same key when the user logs in again. */
        fun newIntent(context: Context, pinCode: String?): Intent =
            Intent(context, ChangedCredentialsActivity::class.java).putExtra("pin_code", pinCode)
    }
}
