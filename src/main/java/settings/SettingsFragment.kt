/*
 * Runs the settings screen and wires each row of its layout to an action. On every resume it
 * refreshes the view model and tracks the screen. onViewCreated binds the view model and observes
 * mfaEnabled and loading for the MFA row. It also installs tracked click listeners for the MFA,
 * notification, biometric, pin code and theme rows. Biometric and pin code flows start the wrapper
 * activity through a launcher whose result is ignored. A theme choice is written to the
 * preferences and then shown by re-evaluating the binding.
 */
package settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import app.codec.asArrayList
import app.databinding.SettingsBinding
import app.lotto.extensions.BrowserUtils
import app.lotto.extensions.applyAccessibility
import app.lotto.extensions.setTrackedClickListener
import app.session.AnalyticsService
import app.ui.common.ThemeModeAdapter
import com.google.android.material.snackbar.Snackbar
import nl.delotto.lotto.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.user.account.settings.SettingsViewModel
import nl.jalsatra.android.user.auth0mfa.Auth0MfaActivity
import ui.base.BaseFragment

class SettingsFragment : BaseFragment<SettingsBinding>() {
    /**
     * With no thread safety the view model is created on first access. Because it is scoped to
     * this fragment, it is shared by every listener below.
     */
    private val viewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory).get(
            SettingsViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.fragment_settings

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including a return from any activity started by the listeners
        // below, so state changed there is reloaded.
        viewModel.onRefresh(false)

        viewModel.trackScreen(AnalyticsService.Screen.SETTINGS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // Only a true value changes visibility. A posted false leaves the row as the layout set
        // it.
        viewModel.mfaEnabled.observe(viewLifecycleOwner) { isAvailable ->
            if (isAvailable) binding.mfaSwitch.root.visibility = View.VISIBLE
        }

        // The switch's checked state follows the loading value, so the view model can override
        // what a tap set.
        viewModel.loading.observe(viewLifecycleOwner) { isChecked ->
            binding.mfaSwitch.toggle.isChecked = isChecked
        }

        with(binding.mfaSwitch.toggle) {
            setTrackedClickListener({
                // The checked state is read when the click is handled and passed on as the
                // "is_switch_checked" extra.
                val from2FA = binding.mfaSwitch.toggle.isChecked
                startActivity(Intent(context, Auth0MfaActivity::class.java)
                    .putExtra("is_switch_checked", from2FA))
            }, trackingViewModel)
        }

        // With the toggle not clickable, taps fall through to the container, and the container's
        // listener decides what opens.
        binding.notificationsRow.toggle.isClickable = false
        with(binding.notificationsRow.container) {
            setTrackedClickListener({
                // An opted-in user is sent to the notification settings. Anyone else gets the
                // rationale screen, created with argument 2.
                when (viewModel.preferences.notificationsOptedIn) {
                    true -> BrowserUtils.openNotificationSettings(requireContext())
                    false -> startActivity(RationaleActivity.IntentFactory.createIntent(requireContext(), 2))
                }
            }, trackingViewModel)
        }

        binding.biometricRow.toggle.setTrackedClickListener({
            // Switching on starts the wrapper activity flow. Switching off clears the session's
            // login state at once and confirms with a snackbar.
            if (binding.biometricRow.toggle.isChecked) {
                resultLauncher.launch(FragmentWrapperActivity.newIntent(binding.biometricRow.root.context, 3))
            } else {
                viewModel.session.loginState.value = null
                Snackbar.make(binding.coordinatorLayout, R.string.settings_change_saved, Snackbar.LENGTH_LONG).applyAccessibility().show()
            }
        }, trackingViewModel)

        binding.pincodeRow.root.setTrackedClickListener({
            resultLauncher.launch(
                    FragmentWrapperActivity.newIntent(
                            binding.biometricRow.root.context,
                            2
                    )
            )
        }, trackingViewModel)

        binding.darkModeRow.root.setTrackedClickListener({
            // Nothing happens if the fragment is no longer attached to a context.
            context?.let {
                val builder = AlertDialog.Builder(it, R.style.NLOAppTheme_Dialog)

                // The adapter takes the builder's context, so its rows use the dialog style.
                val adapter = ThemeModeAdapter(
                    builder.context,
                    items = builder.context.run {
                        arrayOf(
                            getString(R.string.settings_dark_mode_auto),
                            getString(R.string.settings_dark_mode_off),
                            getString(R.string.settings_dark_mode_on)
                        )
                    }.asArrayList(),
                    // The stored mode (-1 system, 1 off, 2 on; 0 when none is stored) is its row's position, -1 the first.
                    selectedIndex = viewModel.preferences.themeMode.coerceAtLeast(0)
                )
                builder.setAdapter(adapter, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        // The tapped position maps to a night mode in the same order as the items array.
                        // Any position past 1 selects dark mode.
                        viewModel.preferences.themeMode = when (which) {
                            0 -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                            1 -> AppCompatDelegate.MODE_NIGHT_NO
                            else -> AppCompatDelegate.MODE_NIGHT_YES
                        }
                        // The row reads the mode from the preferences, which its binding does not observe.
                        binding.invalidateAll()
                        dialog?.dismiss()
                    }
                })

                // Being cancelable by back press or an outside tap lets the user leave without
                // choosing, which keeps the stored themeMode.
                builder.create().apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    show()
                }
            }
        }, trackingViewModel)

        binding.header.toolbar.setNavigationOnClickListener {
            // Back handling goes to the host activity and does nothing when the fragment is
            // detached.
            activity?.onBackPressed()
        }
    }

    /**
     * Registering in a property initializer places it before the fragment starts, which the
     * Activity Result API requires. The empty callback ignores whatever the launched activities
     * return.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    companion object {
        private val requestCode = 0
    }
}
