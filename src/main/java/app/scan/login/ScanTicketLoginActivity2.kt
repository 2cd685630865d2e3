/*
 * Abstract login gate shown before ticket scanning: it opens a login screen through
 * FragmentWrapperActivity and, on result code 42100, replaces itself with ScanTicketActivity. That
 * login screen is launched either when loginEvent fires from the login button or straight away in
 * onCreate when the config makes login mandatory, in which case an explanatory message is passed.
 * The close button and the toolbar's navigation icon simply finish the activity. scanLauncher is
 * registered as a field initializer so it exists before the activity starts, as the Activity
 * Result API requires.
 */
package app.scan.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.databinding.ScanTicketLoginBindingBase
import app.lotto.extensions.setTrackedClickListener
import ui.base.BaseActivity
import nl.delotto.lotto.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.scan.ScanTicketLoginViewModel
import nl.jalsatra.android.scan.reader.ScanTicketActivity

abstract class ScanTicketLoginActivity2 : BaseActivity<ScanTicketLoginBindingBase>() {

    val scanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 42100: the login succeeded, so the scanner opens in place of this screen.
            if (it.resultCode == 42100) {
                startActivity(ScanTicketActivity.IntentFactory.createIntent(this))
                // Finishing right after starting keeps this gate out of the back stack behind the
                // scanner.
                finish()
            }
        }

    val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())
            .get(ScanTicketLoginViewModel::class.java)
    }

    final override val layoutId = R.layout.activity_scan_ticket_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed so LiveData expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.show()
        binding.toolbarBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Each emission launches the login screen; the payload is never read.
        viewModel.loginEvent.observe(this) {
            val intent = FragmentWrapperActivity.newIntent(
                this,
                1
            )
            scanLauncher.launch(intent)
        }

        if (viewModel.config.isLoginMandatory()) {
            val intent = FragmentWrapperActivity.newIntent(
                this,
                1,
                message = getString(R.string.scan_ticket_login_mandatory_message)
            )
            scanLauncher.launch(intent)
        }

        viewModel.anonymousLoginEvent.observe(this) {
            finish()
        }

        // Setting the value, even to null, notifies observers, and that notification is what
        // starts login or finishes the screen.
        binding.loginButton.setTrackedClickListener({ viewModel.loginEvent.value = null }, viewModel)
        binding.closeButton.setTrackedClickListener({ viewModel.anonymousLoginEvent.value = null }, viewModel)
    }
}
