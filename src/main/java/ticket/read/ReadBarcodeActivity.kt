/*
 * Base screen that looks up a product order from the barcode query parameter of its launching
 * intent and leaves presenting it to subclasses. Control flows through view model events:
 * navigateHome launches the wrapper activity for a result, a 42100 result fires navigateDetail,
 * navigateDetail scans the intent barcode, and navigateOverview closes the screen. On creation a
 * logged-in user goes straight to detail, while a valid session instead opens the wrapper activity
 * with a message. Each non-null productOrderResult shows the icon and is handed to showResults.
 */
package ticket.read

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.databinding.ReadBarcodeBinding
import app.lotto.extensions.hideKeyboardOnClick
import adapters.BindingAdapters
import nl.delotto.lotto.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel
import ui.base.BaseActivity

abstract class ReadBarcodeActivity : BaseActivity<ReadBarcodeBinding>() {

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. Only the login screen's success result (42100) leads on to the detail step.
     */
    val barcodeLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == 42100) {
                    viewModel.navigateDetail()
                }
            }

    /**
     * Lazy, so creation waits until onCreate first reads it; the launcher callback declared above
     * only uses it later.
     */
    val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory)[ReadBarcodeViewModel::class.java]
    }

    override val layoutId: Int
        get() = R.layout.activity_read_barcode


    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.includedHeader.toolbar)
        supportActionBar?.show()
        binding.includedHeader.toolbar.setNavigationOnClickListener { onBackPressed() }

        viewModel.navigateDetail.observe(this) {
            // A missing data URI or missing parameter yields null, which scan ignores.
            scan(intent?.data?.getQueryParameter("barcode"))
        }

        viewModel.navigateHome.observe(this) {
            barcodeLauncher.launch(FragmentWrapperActivity.newIntent(this, 1))
        }

        viewModel.navigateOverview.observe(this) {
            finish()
        }
        binding.actionButton.hideKeyboardOnClick({ viewModel.navigateHome() }, viewModel)
        binding.cancelBtn.hideKeyboardOnClick({ viewModel.navigateOverview() }, viewModel)
        // With neither flag set nothing starts automatically; the action button leads on.
        if (viewModel.isLoggedIn) {
            viewModel.navigateDetail()
        } else if (viewModel.hasValidSession) {
            barcodeLauncher.launch(FragmentWrapperActivity.newIntent(this,
                    1,
                    message = getString(R.string.read_ticket_login_message)))
        }
        viewModel.productOrderResult.observe(this) {
            // Null values are skipped, so showResults only ever receives a result.
            if (null != it) {
                BindingAdapters.setVisibility(binding.iconView, View.VISIBLE, 0)
                showResults(it)
            }
        }
    }

    abstract fun showResults(result:ProductOrderResults)

    private fun scan(barcode: String?) = viewModel.run {
        if (!barcode.isNullOrBlank()) {
            fetchProductByBarcode(barcode)
        }
    }
}
