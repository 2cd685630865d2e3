/*
 * Shows a screen whose view model is bound to the layout. A button click writes
 * huaweiAppGalleryLink into downloadLinkEvents, and an observer of that value opens it in the
 * browser.
 */
package nl.jalsatra.android.compatible

import android.os.Bundle
import adapters.AppDownloadViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.ButtonItemBinding
import app.lotto.extensions.BrowserUtils
import app.lotto.extensions.setTrackedClickListener
import nl.delotto.lotto.R
import ui.base.BaseActivity

class NotCompatibleActivity : BaseActivity<ButtonItemBinding>() {

    /**
     * Lazy, so the view model is first created in onCreate, where the binding and click listener
     * read it.
     */
    private val viewModel: AppDownloadViewModel by lazy { obtainViewModel() }
    override val layoutId = R.layout.activity_not_compatible

    private fun obtainViewModel(): AppDownloadViewModel {
        val factory = appComponent.viewModelFactory
        return ViewModelProvider(this, factory).get(AppDownloadViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            item = viewModel
            // The click only posts the link; the browser is opened by the observer below.
            button.setTrackedClickListener({ viewModel.downloadLinkEvents.value = viewModel.huaweiAppGalleryLink }, trackingViewModel)
        }

        viewModel.downloadLinkEvents.observe(this) {
            // Null or blank links are ignored, so nothing opens when no link is set.
            if (!it.isNullOrBlank()) {
                BrowserUtils.openUrl(this, it, false)
            }
        }
    }
}
