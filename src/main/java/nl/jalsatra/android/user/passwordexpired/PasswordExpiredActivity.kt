/*
 * Shows PasswordExpiredFragment in a modal with a close button. It puts the "pin_code" intent
 * extra into PasswordExpiredViewModel's pinCode and records the PasswordExpired screen on every
 * resume.
 */
package nl.jalsatra.android.user.passwordexpired

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.session.AnalyticsService
import ui.base.BaseFragment
import ui.base.BaseModalActivity
import ui.passwordexpired.PasswordExpiredFragment

class PasswordExpiredActivity : BaseModalActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(PasswordExpiredViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives null, and that null is stored as the pin code.
        val pinCode = intent.getStringExtra("pin_code")
        viewModel.pinCode.value = pinCode
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen(AnalyticsService.Screen.PasswordExpired)
    }

    override fun createFragment(): BaseFragment<*> = PasswordExpiredFragment()

    override fun showsCloseButton() = true

    companion object {
        const val INITIAL_STATE = 0
    }
}
