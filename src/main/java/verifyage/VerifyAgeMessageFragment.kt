/*
 * Fragment that shows the verify-age message layout and binds the activity-scoped
 * VerifyAgeViewModel to its binding.
 */
package verifyage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.VerifyAgeBaseBinding
import app.session.AnalyticsService
import nl.delotto.lotto.R
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import ui.base.BaseFragment

class VerifyAgeMessageFragment  :  BaseFragment<VerifyAgeBaseBinding>() {

    override val layoutId: Int get() {
        return R.layout.fragment_verify_age_message
    }

    /**
     * Lazy, so requireActivity runs on first use, after the fragment is attached; the instance is
     * shared with the activity's other fragments.
     */
    private val viewModel: VerifyAgeViewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent.viewModelFactory)[VerifyAgeViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume, so each return to this screen is reported again.
        viewModel.trackScreen(AnalyticsService.Screen.VerifyAgeMessage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
    }
}
