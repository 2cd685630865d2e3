/*
 * Shows the profile screen. It binds the profile and age-verification view models to the layout,
 * wires the photo, change-password and edit-profile clicks, and observes back, account-status,
 * dismiss and error events. Change password either fetches a link from the session API and opens
 * it through ProfileUriOpener, with failures going to ProfileErrorHandler, or launches a wrapper
 * activity whose result goes to a CallbackDispatcher. Edit profile opens a tokenized URL from
 * config and reports failure through ProfileOpenErrorHandler. Each resume tracks the screen and
 * refreshes the profile.
 */
package app.profile

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.account.profile.ProfilePhotoDialogFragment
import app.databinding.SettingsVerifyAgeProfileBinding
import app.dispatch.CallbackDispatcher
import app.lotto.extensions.setTrackedClickListener
import app.session.AnalyticsService
import app.session.SessionService
import app.ui.common.NavigationClickListener
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.lotto.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel
import nl.jalsatra.android.user.account.profile.ProfileViewModel
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity

internal class ProfileFragment :
    ProfilePhotoDialogFragment<SettingsVerifyAgeProfileBinding>() {

    /**
     * Built lazily with appComponent.analytics as the factory, so nothing is resolved until first
     * access.
     */
    private val viewModel8 by lazy {
        ViewModelProvider(this, appComponent.analytics)[ProfileViewModel::class.java]
    }
    override val profileViewModel get() = viewModel8

    /**
     * Registered as a field initializer, so registration happens before the fragment is started,
     * as the Activity Result API requires.
     */
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, REQUEST_CHANGE_EMAIL)
    )

    override val layoutId: Int get() = R.layout.fragment_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment rather than the view as owner, so dialog requests are still
        // handled while the view is recreated; every other photo state is ignored.
        profileViewModel.photoState.observe(this) { photoState ->
            when (photoState) {
                is BaseProfilePhotoViewModel.PhotoState.ShowDialog -> showProfilePhotoDialog(photoState.show)
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().run {
            profileViewModel.trackScreen(AnalyticsService.Screen.Profile)
            profileViewModel.onRefresh(false)
        }
    }

    @Suppress("ComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's data binding reads both view models from these properties.
        binding.profileViewModel = profileViewModel
        binding.verifyAgeViewModel = verifyAgeViewModel

        binding.headerSection.toolbar.setNavigationOnClickListener(
            NavigationClickListener(this, 5)
        )

        // Profile Toolbar
        binding.toolbar.run {
            // One listener is shared, so tapping the photo or its change control has the same
            // effect.
            val changePhotoClickListener = View.OnClickListener {
                profileViewModel.changeProfilePhotoPressed()
            }
            profilePhoto.setOnClickListener(changePhotoClickListener)
            changeProfilePhoto.setOnClickListener(changePhotoClickListener)
        }

        // Change Password
        binding.rowFourIcon.background.setTrackedClickListener({
            profileViewModel.analyticsService.trackEvent(3, "Wachtwoord wijzigen via profiel", 10)
            profileViewModel.trackInteraction(AnalyticsService.LoginButtonClicked(1, binding.rowFourIcon.valueText.text.toString()))
            // The flag is nullable; both null and false take the else branch.
            when (profileViewModel.configStore.config.features.auth0Login?.isAuth0EnabledViaAuth0()) {
                true -> {
                    val onSuccess = ProfileUriOpener(this)
                    val sessionService = profileViewModel.sessionService
                    // Fetch the change-password link, or fail when there is no usable session
                    val single: Single<Uri> = if (sessionService.isLoggedOut()) {
                        Single.error(SessionService.NotLoggedInException())
                    } else {
                        // The token is read once into a local, so the null check and the API call
                        // see the same value.
                        val token = sessionService.accessToken
                        if (token != null) {
                            // Results move to the main thread before the link is parsed, so the
                            // opener runs on the UI thread.
                            sessionService.api.getChangeAuth0PasswordLink(token)
                                .observeOn(AndroidSchedulers.mainThread())
                                .map { link -> Uri.parse(link.link) }
                        } else {
                            // The logout check is repeated, so a logout between the two checks is
                            // reported as NotLoggedInException rather than NoTokenException.
                            Single.error(
                                if (sessionService.isLoggedOut()) SessionService.NotLoggedInException()
                                else SessionService.NoTokenException()
                            )
                        }
                    }
                    openUrl(single, onSuccess)
                }
                else -> {
                    // Launched through intentLauncher, so the result reaches the
                    // CallbackDispatcher under REQUEST_CHANGE_EMAIL.
                    intentLauncher.launch(FragmentWrapperActivity.newIntent(binding.rowFourIcon.background.context, 5))
                }
            }
        }, viewModel)

        binding.saveButton.setTrackedClickListener({
            val model = profileViewModel
            val context = requireContext()
            model.analyticsService.trackEvent(3, "Wijzig profiel", 10)
            // The two boolean flags are passed through as given; a failure becomes a titled error
            // through ProfileOpenErrorHandler.
            model.openTokenizedUrl(
                context,
                model.configStore.config.links.profile,
                false,
                true,
                ProfileOpenErrorHandler(model, context)
            )
        }, viewModel)

        // These observers use viewLifecycleOwner, so they are removed when the view is destroyed.
        profileViewModel.backEvent.observe(viewLifecycleOwner) {
            activity?.onBackPressed()
        }

        // Each account-status change makes the age-verification model recompute its state.
        profileViewModel.accountStatus.observe(viewLifecycleOwner) {
            verifyAgeViewModel.refreshState()
        }

        // Does nothing once the fragment is detached; otherwise it tracks the confirmation and
        // starts VerifyAgeActivity.
        verifyAgeViewModel.dismissEvent.observe(viewLifecycleOwner) {
            context?.let {
                verifyAgeViewModel.trackAgeConfirmation("Profiel")
                startActivity(VerifyAgeActivity.IntentFactory.newIntent(it, false))
            }
        }

        profileViewModel.errors.observe(viewLifecycleOwner, ErrorObserver(this, 0))
    }

    /**
     * Adds the subscription to the view model's disposables; errors go to ProfileErrorHandler and
     * the parsed Uri goes to the opener.
     */
    private fun openUrl(
        single: Single<Uri>,
        onSuccess: ProfileUriOpener
    ) {
        profileViewModel.disposables.add(
            single.subscribeBy(
                onError = ProfileErrorHandler(profileViewModel),
                onSuccess = UriCallbackInvoker(onSuccess)
            )
        )
    }

}

/**
 * Request code given to the CallbackDispatcher for the change-password activity launch.
 */
private const val REQUEST_CHANGE_EMAIL = 19
