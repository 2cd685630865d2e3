package nl.jalsatra.android.user.login.failed

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.ButtonBaseBinding
import app.format.FormatUtils
import app.viewmodel.AppViewModel
import nl.delotto.lotto.R
import ui.base.BaseActivity

class LoginFailedActivity : BaseActivity<ButtonBaseBinding>() {

    override val layoutId = R.layout.activity_login_failed

    /**
     * Lazy so the provider is built on first use in onCreate; the AppViewModel it returns is kept
     * across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(AppViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.model = viewModel
        FormatUtils.formatDuration(0L)
        // The only way on: back to the login form below this screen.
        binding.actionButton.setOnClickListener { finish() }
    }

    /**
     * Does not call super, so the system back action never finishes this screen.
     */
    override fun onBackPressed() {
        // back navigation is disabled on this screen
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
