/*
 * Shows a one-text screen bound to a ContactViewModel. Each non-blank link that the view model
 * emits is opened in the browser.
 */
package nl.jalsatra.android.upgrade

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import contact.ContactViewModel
import app.databinding.OneTextBinding
import app.lotto.extensions.BrowserUtils
import nl.delotto.lotto.R
import ui.base.BaseActivity

class UpgradeActivity : BaseActivity<OneTextBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ContactViewModel::class.java)
    }

    override val layoutId = R.layout.activity_upgrade

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            setModel(viewModel)
        }

        // The observer follows this activity's lifecycle. Null or blank links are ignored, so
        // clearing the link opens nothing.
        viewModel.link.observe(this) {
            if (!it.isNullOrBlank()) {
                BrowserUtils.openUrl(this, it, false)
            }
        }
    }
}
