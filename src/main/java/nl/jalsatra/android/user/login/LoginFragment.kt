/*
 * Shows the login form and submits the credentials through the view model's session service, then
 * reacts to the resulting login step and errors through LiveData observers. Arguments set by the
 * Factory carry the login type, an optional message and an optional pin code, and the pin code
 * decides how FinishLogin proceeds. Keyboard state drives applyLoadingState. Inside a
 * FragmentWrapperActivity it arrives through an insets listener on the form container; otherwise
 * it comes from a pre-draw listener that is bound in onResume and removed shortly after onPause.
 */
package nl.jalsatra.android.user.login

import nl.jalsatra.android.user.pin.PinEntryFragmentType
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxkotlin.subscribeBy
import app.emergency.Screen
import app.login.LoginCallbacks
import app.login.PinCodeSubmitTask
import app.login.ImeInsetsListener
import app.login.ImeSubmitListener
import login.LoginSuccessHandler
import app.session.AnalyticsService
import app.databinding.LoginBinding
import extensions.clearIconListener
import app.lotto.extensions.setTrackedClickListener
import app.lotto.extensions.hideKeyboard
import androidx.core.widget.doAfterTextChanged
import app.lotto.extensions.openUrl
import ui.base.BaseFragment
import app.ui.common.NavigationClickListener
import app.profile.ErrorObserver
import nl.delotto.lotto.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity
import nl.jalsatra.android.user.pin.PinEntryFragment
import ime.ImeState
import ime.ImeStateObserver
import ime.ImeLayoutListener
import ime.ImeUtils
import android.util.Patterns

class LoginFragment : BaseFragment<LoginBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_login

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access is expected on a single
     * thread. The ViewModel is scoped to this fragment.
     */
    val loginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(LoginViewModel::class.java)
    }
    /**
     * The view model is created on first use, which also sets its screen to Login. Adding it as a
     * lifecycle observer in onViewCreated triggers that creation.
     */
    private val emergencyViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(EmergencyMessageViewModel::class.java).also {
            it.setScreen(Screen.Login)
        }
    }

    /**
     * This is set in onResume only when the host is not a FragmentWrapperActivity, and onPause
     * removes whichever listener it holds at that moment.
     */
    private var layoutListener: ImeLayoutListener? = null

    @JvmField
    var animator: ValueAnimator? = ObjectAnimator()
    /**
     * Holds the keyboard-open state that applyLoadingState last applied, and starts as closed.
     */
    private var loading = false

    // Hides the toolbar content and fades out the register link while the keyboard is open.
    fun applyLoadingState(imeState: ImeState) {
        // Returns when the incoming state matches the one already applied, for example open while
        // loading is true, so views and the error change only on a transition.
        if (imeState.isOpen && loading || !imeState.isOpen && !loading) return
        loading = imeState.isOpen
        // Opening the keyboard clears any shown error, while closing it leaves the error as it is.
        if (imeState.isOpen) loginViewModel.error.value = null

        with(binding) {
            val isOpen = imeState.isOpen
            registerLink.isClickable = !isOpen
            pictureHolder.rootLayout.visibility = if (isOpen) View.GONE else View.VISIBLE
            headerView.alpha = if (isOpen) 0f else 1f
            registerLink.alpha = if (isOpen) 0f else 1f
        }
    }

    fun submitLogin() {
        // Both field errors are reset first, so only the first failing check below shows a
        // message.
        binding.inputLayoutUsername.isErrorEnabled = false
        binding.inputLayoutPassword.isErrorEnabled = false
        when {
            loginViewModel.username.value.isNullOrEmpty() -> binding.inputLayoutUsername.error = getString(R.string.log_in_error_missing_username)
            loginViewModel.password.value.isNullOrEmpty() -> binding.inputLayoutPassword.error = getString(R.string.log_in_error_missing_password)
            // A username that fails the email pattern gets the invalid-email text if it contains
            // "@", and the invalid-username text otherwise, e.g. "name@" versus "name".
            loginViewModel.username.value.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(loginViewModel.username.value!!).matches() -> {
                val message = if (loginViewModel.username.value?.contains("@") == true) {
                    getString(R.string.log_in_error_invalid_email_address)
                } else {
                    getString(R.string.log_in_error_invalid_username)
                }
                binding.inputLayoutUsername.error = message
            }
            else -> {
                val viewModel = loginViewModel
                // The pin code exists only when the Factory was given one, and a null value is
                // passed on to login as it is.
                val pinCode = arguments?.getString("pin_code")
                viewModel.loading.value = true
                val username = viewModel.username.value!!
                val password = viewModel.password.value!!
                // Failure goes to LoginErrorHandler and success to LoginSuccessHandler. The
                // subscription is kept in the view model's disposables rather than in the
                // fragment.
                val disposable = viewModel.sessionService.login(username, password, pinCode)
                    .subscribeBy(onError = LoginErrorHandler(viewModel), onSuccess = LoginSuccessHandler(viewModel))
                viewModel.disposables.add(disposable)
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the insets listener that onResume may have set, before the binding is released.
        binding.formContainer.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        val view = view
        view?.hideKeyboard()

        val activity = requireActivity()
        val pausedListener = layoutListener
        // Removal of the pre-draw listener waits 300 ms after the keyboard is hidden. The activity
        // and listener are captured before posting. Nothing is posted if the view is already gone.
        view?.postDelayed({
            pausedListener?.let { listener ->
                ImeStateObserver().run {
                    ImeUtils.forActivity(activity).rootView.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
        }, 300)
    }

    override fun onResume() {
        super.onResume()
        loginViewModel.trackScreen(AnalyticsService.Screen.Login.Main)
        // This observer only forwards keyboard state to applyLoadingState, and it is bound only
        // when the host is not a FragmentWrapperActivity.
        val observer = object : ImeStateObserver() {
            override fun onState(animator: ValueAnimator, event: ImeState) {
                applyLoadingState(event)
            }
        }
        // The click listener is set again on every resume and replaces the previous one.
        binding.btnLogin.setTrackedClickListener({
            submitLogin()
            loginViewModel.trackInteraction(AnalyticsService.LoginButtonClicked(binding.btnLogin))
        }, trackingViewModel)
        if (requireActivity() is FragmentWrapperActivity) {
            binding.formContainer.setOnApplyWindowInsetsListener(ImeInsetsListener(this))
        } else {
            layoutListener = observer.bind(requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = loginViewModel
        binding.lifecycleOwner = this
        binding.inputLayoutPassword.editText?.setOnEditorActionListener(ImeSubmitListener(this))

        // The type argument is required: the non-null assertion fails without it, and valueOf
        // throws if the string names no LoginType.
        val typeKey = arguments?.getString(KEY_TYPE)!!
        val message = arguments?.getString(KEY_MESSAGE)
        val type = LoginType.valueOf(typeKey)

        loginViewModel.loginStep.observe(viewLifecycleOwner) { value ->
            when (value) {
                // Both branches do nothing toward the host if the activity does not implement
                // LoginCallbacks.
                LoginViewModel.LoginStep.AskForPin -> (activity as? LoginCallbacks)?.showFragment(
                    PinEntryFragment.Factory.newInstance(PinEntryFragmentType.SetUpNewPassword, type, message)
                )
                LoginViewModel.LoginStep.FinishLogin -> {
                    // With a pin code in the arguments, PinCodeSubmitTask runs on the main looper
                    // after 2000 ms. Otherwise the host is told to submit with no pin.
                    if (arguments?.getString("pin_code") != null) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            PinCodeSubmitTask(this@LoginFragment), 2000
                        )
                    } else {
                        (activity as? LoginCallbacks)?.submitPinCode(null, false)
                    }
                }
                else -> throw RuntimeException("Unknown parent action!")
            }
        }
        loginViewModel.error.observe(viewLifecycleOwner, ErrorObserver(this, 2))

        // Adding the observer creates the lazy emergency view model, and its messages are shown
        // against the current activity as they arrive.
        lifecycle.addObserver(emergencyViewModel)
        emergencyViewModel.messages.observe(viewLifecycleOwner) { list ->
            emergencyViewModel.showMessages(list, requireActivity())
        }

        binding.registerLink.setTrackedClickListener({
            binding.registerLink.context.openUrl(loginViewModel.config.current().links.registration, true)
        }, trackingViewModel)

        binding.forgotPassword.setTrackedClickListener({
            startActivity(Intent(binding.forgotPassword.context, ForgotPasswordActivity::class.java))
        }, trackingViewModel)

        // Editing the username hides its error, and the password clear icon does the same for the
        // password field.
        binding.inputLayoutUsername.editText?.doAfterTextChanged {
            binding.inputLayoutUsername.isErrorEnabled = false
        }

        binding.inputLayoutPassword.clearIconListener(binding.passwordClearIcon) {
            binding.inputLayoutPassword.isErrorEnabled = false
        }
        binding.pictureHolder
            .toolbar
            .setNavigationOnClickListener(NavigationClickListener(this, 1))

        // This is set after the observers are registered, so the bound layout shows the message
        // from the arguments, or null when none was given.
        loginViewModel.message.value = message
    }

    companion object Factory {

        private const val KEY_TYPE = "key_type"
        private const val KEY_MESSAGE = "key_message"

        /**
         * The pin code uses the literal key "pin_code", which submitLogin and the FinishLogin
         * branch read back. A null pin code or message leaves its key out, so getString later
         * returns null.
         */
        fun newInstance(type: LoginType, pinCode: String?, message: String?): LoginFragment {
            return LoginFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE, type.name)
                    if (pinCode != null) {
                        putString("pin_code", pinCode)
                    }
                    if (message != null) {
                        putString(KEY_MESSAGE, message)
                    }
                }
            }
        }
    }
}
