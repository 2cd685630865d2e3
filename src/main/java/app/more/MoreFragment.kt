/*
 * Shows a screen with the app version, an app-tour entry, a rate-app entry and a set of external
 * links, each click wired through setTrackedClickListener together with trackingViewModel. Link
 * targets come from the view model's config repository. The app-tour click goes through the
 * openOnboarding live data, whose observer starts OnboardingActivity.
 */
package app.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentMoreBinding
import app.lotto.extensions.openUrl
import app.lotto.extensions.setTrackedClickListener
import app.session.AnalyticsService
import ui.base.BaseFragment
import nl.delotto.lotto.R
import nl.jalsatra.android.onboarding.OnboardingActivity
import nl.jalsatra.android.user.account.more.MoreViewModel

internal class MoreFragment : BaseFragment<FragmentMoreBinding>() {

    companion object {
        const val NONE = 0
    }

    override val layoutId: Int = R.layout.fragment_more

    /**
     * Created on first access with no synchronization, so it must only be touched from one thread;
     * the factory comes from appComponent.
     */
    val viewModel: MoreViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory).get(MoreViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from onboarding or an opened link records the
        // screen again.
        viewModel.trackScreen(AnalyticsService.Screen.More)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding
        binding.viewModel = viewModel
        // Hands the toolbar's back action to the hosting activity; if the fragment is detached,
        // activity is null and the click does nothing.
        binding.header.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        val appVersion = getString(R.string.more_title_app_version, viewModel.buildInfo.versionName, viewModel.buildInfo.versionCode.toString())
        binding.appVersion.setSubtitle(appVersion)
        // Any value set here, null included, reaches the observer below, which opens onboarding
        // whatever the value is.
        binding.appTour.root.setTrackedClickListener({ viewModel.openOnboarding.value = null }, trackingViewModel)
        binding.rateApp.root.setTrackedClickListener({ viewModel.rateApp() }, trackingViewModel)

        // Links are read once when the view is created, so a later config change only shows up
        // after the view is recreated.
        val links = viewModel.configRepository.config().links
        binding.participantRegulations.root.setTrackedClickListener({ binding.root.context.openUrl(links.participantRegulations, true) }, trackingViewModel)
        binding.licenseInfo.root.setTrackedClickListener({ binding.root.context.openUrl(links.licenseInfo, true) }, trackingViewModel)
        binding.privacy.root.setTrackedClickListener({ binding.root.context.openUrl(links.privacyStatement, true) }, trackingViewModel)
        binding.drawingProcedures.root.setTrackedClickListener({ binding.root.context.openUrl(links.drawingProcedures, true) }, trackingViewModel)
        binding.codesOfConduct.root.setTrackedClickListener({ binding.root.context.openUrl(links.codeOfConduct, true) }, trackingViewModel)
        binding.consciousPlay.root.setTrackedClickListener({ binding.root.context.openUrl(links.consciousPlay, true) }, trackingViewModel)
        binding.responsibleDisclosure.root.setTrackedClickListener({ binding.root.context.openUrl(links.responsibleDisclosure, true) }, trackingViewModel)
        binding.disclaimer.root.setTrackedClickListener({ binding.root.context.openUrl(links.disclaimer, true) }, trackingViewModel)
        binding.aboutJalsaTra.root.setTrackedClickListener({ binding.root.context.openUrl(links.aboutJalsaTra, true) }, trackingViewModel)

        // Bound to the view lifecycle, so the observer is removed with the view and not added
        // twice when the view is rebuilt.
        viewModel.openOnboarding.observe(viewLifecycleOwner) {
            // If the fragment is no longer attached, context is null and no activity starts.
            context?.let { context -> startActivity(Intent(context, OnboardingActivity::class.java)) }
        }
    }

}
