/*
 * Onboarding page that scales an info view and a ticket image as the page scrolls. It also moves
 * the ticket's elevation and rotation between two dimension resources.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import databinding.FragmentOnboardingScanBinding
import kotlin.math.abs
import nl.delotto.lotto.R

class OnboardingScanFragment : BaseOnboardingFragment<FragmentOnboardingScanBinding>() {

    override val layoutId = R.layout.fragment_onboarding_scan

    /**
     * Pixel values stay 0 until onViewCreated loads them.
     */
    private var initialElevation = 0
    private var restingElevation = 0

    override fun onPageProgress(progress: Float) {
        if (!ready) return

        // Progress 0 gives 0.8 and progress 1 gives 1.0.
        val infoProgress = 0.8f + (progress * 0.20f)

        binding.infoView.scaleX = infoProgress
        binding.infoView.scaleY = infoProgress

        val progressAbs = abs(progress)
        // Progress -1 maps to 0, giving initial elevation and 13° rotation; progress 0 maps to 1,
        // giving resting elevation and 5°.
        val progressInverse = 1f + progress

        // Grows with distance from 0 in either direction, e.g. ±0.5 gives 1.15.
        val ticketScale = (0.30f * progressAbs) + 1f
        val ticketElevation = initialElevation + (progressInverse * (restingElevation - initialElevation))
        val ticketRotation = 13f - (8f * progressInverse)

        binding.ticketView.scaleX = ticketScale
        binding.ticketView.scaleY = ticketScale
        binding.ticketView.elevation = ticketElevation
        binding.ticketView.rotation = ticketRotation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialElevation = resources.getDimensionPixelSize(R.dimen.onboarding_scan_ticket_initial_elevation)
        restingElevation = resources.getDimensionPixelSize(R.dimen.onboarding_scan_ticket_resting_elevation)

        // Read before super raises ready, so no progress update sees the zero defaults.
        super.onViewCreated(view, savedInstanceState)
    }
}
