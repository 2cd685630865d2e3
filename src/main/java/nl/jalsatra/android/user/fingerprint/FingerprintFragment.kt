/*
 * Hosts the fingerprint enrollment screen. The arguments written by newInstance (PIN, screen type
 * and login type) decide the footer colour, whether denying is allowed and what deny does. The
 * activate button runs BiometricAuthAction, whose callback writes into the shared
 * FingerprintViewModel. The fragment observes that model's error and closeEvent and turns close
 * events into submitPinCode on a LoginCallbacks activity. A successful enrollment is delayed by
 * 2000 ms.
 */
package nl.jalsatra.android.user.fingerprint

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseFragment
import app.databinding.FingerprintBinding
import app.emergency.Screen
import app.lotto.extensions.setTrackedClickListener
import app.login.LoginCallbacks
import nl.delotto.lotto.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.user.fingerprint.FingerprintViewModel.CloseEvent
import app.session.AnalyticsService
import app.user.fingerprint.FingerprintDialogRunnable
import ui.InsetsListener
import alert.showError
import nl.jalsatra.android.user.login.LoginType
import nl.jalsatra.android.user.fingerprint.FingerprintFragmentType

class FingerprintFragment : BaseFragment<FingerprintBinding>() {

    /**
     * Public so BiometricAuthAction can reach the model and its session through the fragment.
     */
    val viewModel: FingerprintViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory)
            .get(FingerprintViewModel::class.java)
    }

    /**
     * The model is created, and its screen set to Login, only on first access.
     */
    private val emergencyViewModel: EmergencyMessageViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory)
            .get(EmergencyMessageViewModel::class.java).apply {
            setScreen(Screen.Login)
        }
    }

    override val layoutId = R.layout.fragment_fingerprint

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen(AnalyticsService.Screen.Fingerprint.OPEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // valueOf throws for an unknown name and !! throws for a missing key. newInstance writes
        // both values from enum names, so they round-trip.
        val type = arguments?.getString("type")!!
            .let { FingerprintFragmentType.valueOf(it) }
        val loginType = arguments?.getString("login_type")!!
            .let { LoginType.valueOf(it) }

        binding.headerBinding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.contentLayout.background =
            ContextCompat.getColor(view.context, R.color.colorPrimary).let(::ColorDrawable)
        // A Skipped login gets the default background in the footer. Every other login type
        // repeats the content's primary colour.
        binding.footerLayout.background = when (loginType) {
            LoginType.Skipped ->
                ContextCompat.getColor(view.context, R.color.default_background)
                    .let(::ColorDrawable)
            else ->
                ContextCompat.getColor(view.context, R.color.colorPrimary)
                    .let(::ColorDrawable)
        }

        // Deny is offered only inside a FragmentWrapperActivity and only when login was not
        // skipped.
        viewModel.canDeny.value = requireActivity() is FragmentWrapperActivity
                && loginType != LoginType.Skipped

        binding.viewModel = viewModel

        // Emergency messages are observed only for FingerprintFragmentType.New, so the lazy emergencyViewModel is
        // never created otherwise.
        if (type == FingerprintFragmentType.Enable) {
            // Registering it as a lifecycle observer is what triggers the lazy creation.
            lifecycle.addObserver(emergencyViewModel)
            emergencyViewModel.messages.observe(viewLifecycleOwner) {
                emergencyViewModel.showMessages(it, requireActivity())
            }
        }

        // While the feature is null or not disabled, the button runs BiometricAuthAction. A
        // disabled feature makes this observer attach nothing.
        viewModel.loginFeature.observe(viewLifecycleOwner) { feature ->
            if (feature == null || !feature.disabled) {
                binding.btnActivate.setTrackedClickListener(
                    BiometricAuthAction(
                        this@FingerprintFragment
                    ), trackingViewModel
                )
            }
        }
        // Shows each Error posted by BiometricAuthAction or BiometricCallback.
        viewModel.error.observe(viewLifecycleOwner, this::showError)

        // For FingerprintFragmentType.New the login state is cleared and a Close event goes through closeObserver.
        // Otherwise the PIN is submitted directly. Both paths pass false.
        binding.denyLink.setTrackedClickListener({
            if (type == FingerprintFragmentType.Enable) {
                viewModel.session.removeSecuredPin()
                viewModel.loading.value = true
                viewModel.closeEvent.value = CloseEvent.Close(arguments?.getString("pin_code"))
            } else {
                (activity as? LoginCallbacks)
                    ?.submitPinCode(arguments?.getString("pin_code"), false)
            }
        }, trackingViewModel)

        // CloseWithDelay comes from a successful enrollment and Close from the deny link. If the
        // activity is not a LoginCallbacks, the as? cast makes both paths do nothing.
        val closeObserver = Observer<CloseEvent> { event ->
            if (event is CloseEvent.CloseWithDelay) {
                // The runnable is posted on the root view, so it runs on that view's thread after
                // 2000 ms. For the same event, closeWithDelay in the model becomes true.
                binding.root.postDelayed(
                    FingerprintDialogRunnable(this, event),
                    2000L
                )
            } else if (event is CloseEvent.Close) {
                (activity as? LoginCallbacks)?.submitPinCode(event.pinCode, false)
            }
        }
        viewModel.closeEvent.observe(viewLifecycleOwner, closeObserver)

        binding.container.setOnApplyWindowInsetsListener(InsetsListener())
    }

    companion object Factory {
        /**
         * Sets the arguments this fragment and BiometricAuthAction read: the PIN, plus the two
         * enums stored by name for valueOf in onViewCreated.
         */
        fun newInstance(pinCode: String, type: FingerprintFragmentType, loginType: LoginType): FingerprintFragment {
            return FingerprintFragment().apply {
                arguments = Bundle().apply {
                    putString("pin_code", pinCode)
                    putString("type", type.name)
                    putString("login_type", loginType.name)
                }
            }
        }
    }
}
