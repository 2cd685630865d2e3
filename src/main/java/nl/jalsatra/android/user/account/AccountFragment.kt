/*
 * Builds the account screen: it binds the account and age-verification view models to the layout,
 * turns the configured account menu into rows, and routes taps on those rows to other fragments or
 * to web links. Each login-state change reloads menuItems from the config repository. The
 * menuItems observer then clears firstContainer and refills it, keeping each row only if it suits
 * the app variant and the login state. Row taps go through onMenuItemClick, which matches the
 * item's url against string resources. Buttons, emergency messages, age verification and errors
 * are wired in onViewCreated, and the photo-options event is observed from onCreate.
 */
package nl.jalsatra.android.user.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.dispatch.CallbackDispatcher
import app.databinding.SettingsVerifyAgeBinding3 as FragmentAccountBinding
import debug.DebugSettingsFragment
import app.emergency.Screen
import logout.LogoutViewModel
import menu.MenuItemView
import menu.MenuItemViewModel
import app.more.MoreFragment
import nl.delotto.lotto.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import app.profile.ErrorObserver
import app.account.profile.ProfilePhotoDialogFragment
import app.profile.ProfileFragment
import settings.SettingsFragment
import app.session.AnalyticsService
import util.openUrl
import util.setOnTrackedClickListener
import app.wallet.WalletFragment

abstract class AccountFragment : ProfilePhotoDialogFragment<FragmentAccountBinding>() {
    /**
     * Created on first access without locking and scoped to this fragment through the app
     * component's view model factory.
     */
    override val viewModel: AccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(AccountViewModel::class.java)
    }

    /**
     * The initializer sets the screen to Account before returning, so the instance is already
     * configured when onViewCreated registers it and observes its messages.
     */
    private val emergencyViewModel: EmergencyMessageViewModel by lazy {
        val emergencyViewModel =
            ViewModelProvider(this, appComponent.viewModelFactory()).get(EmergencyMessageViewModel::class.java)
        emergencyViewModel.setScreen(Screen.Account)
        emergencyViewModel
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is started, as the Activity Result API requires; results are handed
     * to CallbackDispatcher.
     */
    private val loginLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 10)
        )
    private val logoutViewModel: LogoutViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(LogoutViewModel::class.java)
    }

    override val layoutId: Int get() {
        return R.layout.fragment_account
    }

    /**
     * Returns true when the url contains any of the eight menu resource strings that
     * onMenuItemClick handles. The match is by substring, so extra text around the key still
     * counts.
     */
    open fun isKnownMenuUrl(
        context: Context,
        url: String
    ): Boolean {
        when {
            url.contains(context.getString(R.string.menu_item_profile)) -> return true
            url.contains(context.getString(R.string.menu_item_wallet)) -> return true
            url.contains(context.getString(R.string.menu_item_subscription)) -> return true
            url.contains(context.getString(R.string.menu_item_settings)) -> return true
            url.contains(context.getString(R.string.menu_item_more)) -> return true
            url.contains(context.getString(R.string.menu_item_support)) -> return true
            url.contains(context.getString(R.string.menu_item_feedback)) -> return true
            url.contains(context.getString(R.string.menu_item_store_locator)) -> return true
        }

        return false
    }

    /**
     * Branches are tried in order and the first url match wins, so a url containing both the
     * profile and the wallet strings opens the profile. The fragment branches act only when the
     * host is a HomeActivity; under any other host nothing happens, not even tracking.
     */
    open fun onMenuItemClick(
        menuItem: MenuItem,
        context: Context
    ) {
        when {
            menuItem.url.contains(requireContext().getString(R.string.menu_item_profile)) -> {
                (activity as? HomeActivity)?.let { homeActivity ->
                    viewModel.trackCategory(menuItem.name)
                    homeActivity.showFragmentWithAnimation(ProfileFragment(), 1)
                }
            }

            menuItem.url.contains(requireContext().getString(R.string.menu_item_wallet)) -> {
                (activity as? HomeActivity)?.let { homeActivity ->
                    viewModel.trackCategory(menuItem.name)
                    homeActivity.showFragmentWithAnimation(WalletFragment(), 1)
                }
            }

            // Does nothing when no subscriptions link is set. With Required or Optional
            // authentication the link is opened tokenized, and the session is cleared only for
            // Optional. With any other authentication it is opened directly, but only if it is an
            // http or https url; other schemes are ignored.
            menuItem.url.contains(requireContext().getString(R.string.menu_item_subscription)) -> {
                val url = viewModel.mySubscriptionsLink
                if (url != null) {
                    activity?.let { activity ->
                        viewModel.trackCategory(menuItem.name)

                        when {
                            menuItem.authentication == MenuItem.Authentication.Required ||
                                menuItem.authentication == MenuItem.Authentication.Optional -> {
                                viewModel.openTokenizedUrl(
                                    context = context,
                                    requestUrl = url,
                                    clearSession = menuItem.authentication == MenuItem.Authentication.Optional,
                                    openInApp = menuItem.presentation == MenuItem.Presentation.InApp
                                )
                            }

                            URLUtil.isNetworkUrl(url) -> {
                                openUrl(
                                    context = activity,
                                    url = url,
                                    openInApp = menuItem.presentation == MenuItem.Presentation.InApp
                                )
                            }
                        }
                    }
                }
            }

            menuItem.url.contains(requireContext().getString(R.string.menu_item_settings)) -> {
                (activity as? HomeActivity)?.let { homeActivity ->
                    viewModel.trackCategory(menuItem.name)
                    homeActivity.showFragmentWithAnimation(SettingsFragment(), 1)
                }
            }

            menuItem.url.contains(requireContext().getString(R.string.menu_item_more)) -> {
                (activity as? HomeActivity)?.let { homeActivity ->
                    viewModel.trackCategory(menuItem.name)
                    homeActivity.showFragmentWithAnimation(MoreFragment(), 1)
                }
            }

            // Unlike the link branches, this one tracks both the category and the Support screen,
            // and opens customerServiceLink with no null or scheme check here.
            menuItem.url.contains(requireContext().getString(R.string.menu_item_support)) -> {
                activity?.let { activity ->
                    viewModel.trackCategory(menuItem.name)
                    viewModel.trackScreen(AnalyticsService.Screen.Support)
                    openUrl(
                        activity,
                        viewModel.customerServiceLink,
                        menuItem.presentation == MenuItem.Presentation.InApp
                    )
                }
            }

            // No category tracking is done for feedback.
            menuItem.url.contains(requireContext().getString(R.string.menu_item_feedback)) -> {
                activity?.let {
                    viewModel.openFeedback(it)
                }
            }

            // Follows the same rules as the subscription branch, using storeLocatorLink.
            menuItem.url.contains(requireContext().getString(R.string.menu_item_store_locator)) -> {
                val url = viewModel.storeLocatorLink
                if (url != null) {
                    activity?.let { activity ->
                        viewModel.trackCategory(menuItem.name)

                        when {
                            menuItem.authentication == MenuItem.Authentication.Required ||
                                menuItem.authentication == MenuItem.Authentication.Optional -> {
                                viewModel.openTokenizedUrl(
                                    context = context,
                                    requestUrl = url,
                                    clearSession = menuItem.authentication == MenuItem.Authentication.Optional,
                                    openInApp = menuItem.presentation == MenuItem.Presentation.InApp
                                )
                            }

                            URLUtil.isNetworkUrl(url) -> {
                                openUrl(
                                    context = activity,
                                    url = url,
                                    openInApp = menuItem.presentation == MenuItem.Presentation.InApp
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, not the view, so the observer survives view
        // recreation. Its event is posted by the profile-image click handler in onViewCreated.
        viewModel.photoEvent.observe(this) { state ->
            when (state) {
                is BaseProfilePhotoViewModel.Event.ShowPhotoOptions -> {
                    showProfilePhotoDialog(state.hasPhoto)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen(AnalyticsService.Screen.Account)
        // Runs on every resume, so both screen tracking and the account refresh repeat each time
        // the user returns to this screen.
        viewModel.refreshAccount(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.setAccountViewModel(viewModel)
        binding.setSettingsVerifyAgeViewModel(verifyAgeViewModel)

        // Ties the emergency view model to the fragment lifecycle; its messages are shown on the
        // hosting activity.
        lifecycle.addObserver(emergencyViewModel)
        emergencyViewModel.messages.observe(viewLifecycleOwner) {
            emergencyViewModel.showMessages(it, requireActivity())
        }

        viewModel.isLoggedIn.observe(viewLifecycleOwner) {
            // Each login-state emission replaces the menu with the configured items, and that
            // triggers the rebuild below, so logging in or out redraws the list.
            viewModel.menuItems.value = viewModel.configRepository.getAccountMenu().items
        }

        viewModel.menuItems.observe(viewLifecycleOwner) { menuItems ->
            binding.firstContainer.removeAllViews()

            val isLite: Boolean = !viewModel.isFeatureEnabled
            // When the list was set by the observer above, isLoggedIn already holds a value at
            // this point.
            val isLoggedIn: Boolean = viewModel.isLoggedIn.value!!

            menuItems?.forEach { menuItem ->
                val menuItemView = MenuItemView(requireContext()).apply {
                    this.viewModel = MenuItemViewModel(menuItem)
                }
                // The listener is attached before filtering, so rows that are skipped still get
                // one, but they are never added to the layout.
                setOnTrackedClickListener(menuItemView.binding.root, {
                    onMenuItemClick(menuItem, requireContext())
                }, trackingViewModel)
                // Skip items that are hidden for the current app variant
                if (!(menuItem.hideItem == MenuItem.HideItem.Lite && isLite) &&
                    !(menuItem.hideItem == MenuItem.HideItem.Full && !isLite)
                ) {
                    // Example: hideItem Lite with isFeatureEnabled false makes isLite true, so the
                    // row is dropped. A LoggedIn row is added only while isLoggedIn is true, and a
                    // LoggedOut row only while it is false.
                    when {
                        menuItem.displayItem == MenuItem.DisplayItem.Always ->
                            binding.firstContainer.addView(menuItemView)
                        menuItem.displayItem == MenuItem.DisplayItem.LoggedIn && isLoggedIn ->
                            binding.firstContainer.addView(menuItemView)
                        menuItem.displayItem == MenuItem.DisplayItem.LoggedOut && !isLoggedIn ->
                            binding.firstContainer.addView(menuItemView)
                    }
                }
            }
        }

        setOnTrackedClickListener(binding.thirdButton, {
            startActivity(Intent(binding.thirdButton.context, DepositActivity::class.java))
        }, trackingViewModel)

        // Any change in account status makes the age-verification state re-evaluate.
        viewModel.accountStatus.observe(viewLifecycleOwner) {
            verifyAgeViewModel.refreshState()
        }
        // When age verification is dismissed, it records the confirmation for the Account origin
        // and opens VerifyAgeActivity. If the fragment is detached and has no context, it does
        // neither.
        verifyAgeViewModel.dismissEvent.observe(viewLifecycleOwner) {
            context?.let { ctx ->
                verifyAgeViewModel.trackAgeConfirmation("Account")
                startActivity(VerifyAgeActivity.IntentFactory.newIntent(ctx, false))
            }
        }

        setOnTrackedClickListener(binding.firstButton, {
            // Starts the login wrapper through loginLauncher, so the result returns to the
            // dispatcher registered above.
            loginLauncher.launch(FragmentWrapperActivity.newIntent(requireContext(), 1))
        }, trackingViewModel)
        setOnTrackedClickListener(binding.secondButton, {
            // The registration link is always opened with openInApp set to true.
            openUrl(
                binding.secondButton.context,
                viewModel.registrationLink,
                true
            )
        }, trackingViewModel)
        setOnTrackedClickListener(binding.secondText, {
            // The account view model logs out first, then the separate logout view model.
            viewModel.logout(context)
            logoutViewModel.logout(binding.secondText.context)
        }, trackingViewModel)
        setOnTrackedClickListener(binding.toolbarBinding.root, {
            // The toolbar opens debug settings, but only when hosted in a HomeActivity.
            when (activity) {
                is HomeActivity -> (activity as HomeActivity).showFragmentWithAnimation(DebugSettingsFragment(), 1)
            }
        }, trackingViewModel)
        setOnTrackedClickListener(binding.imageView, {
            // This only does something while logged in. It posts ShowPhotoOptions, flagged with
            // whether a stored photo exists, to the observer registered in onCreate.
            if (viewModel.isLoggedIn.value == true) {
                viewModel.photoEvent.value =
                    BaseProfilePhotoViewModel.Event.ShowPhotoOptions(viewModel.photoRepository.getPhoto() != null)
            }
        }, trackingViewModel)

        // Errors from the account view model go to a shared ErrorObserver bound to this fragment.
        viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this, 1))
    }
}
