/*
 * Onboarding page that binds the jackpot layout to the hosting onboarding activity's view model
 * and shrinks the included header as the page scrolls.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import app.databinding.OnboardingBaseBinding
import nl.delotto.lotto.R
import nl.jalsatra.android.onboarding.OnboardingActivity

class OnboardingJackpotFragment : BaseOnboardingFragment<OnboardingBaseBinding>() {

    override val layoutId = R.layout.fragment_onboarding_jackpot

    override fun onPageProgress(progress: Float) {
        if (!ready) return

        // Progress 0 keeps scale 1 and progress 1 gives 0.6; nothing clamps it, so negative
        // progress enlarges the header.
        val headerProgress = 1f - (progress * 0.40f)

        binding.includedHeader.root.scaleX = headerProgress
        binding.includedHeader.root.scaleY = headerProgress
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if any other activity hosts this fragment.
        binding.viewModel = (requireActivity() as OnboardingActivity).viewModel
    }
}
