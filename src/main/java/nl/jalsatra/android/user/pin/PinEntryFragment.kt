/*
 * Hosts the PIN screen for logging in, for confirming a new or changed PIN, and for re-entering
 * the PIN that resets it, picking one of these modes from its launch arguments. onViewCreated maps
 * the fragment type to a PinEntryViewModel mode, styles the screen by login type and wires a
 * listener whose branch is chosen by the view model's current pinMode when a full PIN is entered.
 * Results do not come back to the fragment directly: requests are subscribed into the view model's
 * disposables, their handlers write to LiveData such as pinEvent, error and isAuthenticating, and
 * observers here turn those values into navigation, dialogs and enabling or disabling the input.
 * onResume depends on entryMode, which onViewCreated sets first, and may start a biometric prompt
 * shortly after the screen resumes.
 */
package nl.jalsatra.android.user.pin

import nl.jalsatra.android.user.login.LoginType
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import ui.base.BaseFragment
import app.databinding.PinEntryBaseBinding as FragmentPinEntryBinding
import dialogs.BiometricsBlockedListener
import dialogs.PinRemovedListener
import app.emergency.Screen
import errors.PinErrorObserver
import app.lotto.extensions.completableSubscribeOnObserveOnMain
import app.lotto.extensions.hideKeyboard
import app.lotto.extensions.setTrackedClickListener
import io.reactivex.Completable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import loading.LoadingDialog
import logging.Logger
import nl.delotto.lotto.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.widget.PinEntryView
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsActivity
import nl.jalsatra.android.user.fingerprint.FingerprintFragment
import nl.jalsatra.android.user.fingerprint.FingerprintFragmentType
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.login.failed.LoginFailedActivity
import app.login.LoginCallbacks
import pinentry.ChangePinBlockedListener
import pinentry.HideKeyboardRunnable
import pinentry.PinChangeSubmitRunnable
import pinentry.ReLoginDelayedRunnable
import pinentry.ResetDelayedRunnable
import pinentry.ResetPinConfirmListener
import results.ChangedCredentialsResultObserver
import session.CryptoHelper
import app.session.MobileLoginHandler
import app.session.SessionService
import app.session.AnalyticsService

/**
 * Fragment which allows users to enter their PIN. This PIN is then used for logging the user in.
 */
class PinEntryFragment : BaseFragment<FragmentPinEntryBinding>() {

    /**
     * Stores the enums by name so onViewCreated can restore them with valueOf; renaming an enum
     * constant makes older saved arguments throw there. The message key is left out when null, so
     * reading it back gives null rather than an empty string.
     */
    object Factory {
        @JvmStatic
        fun newInstance(type: PinEntryFragmentType, loginType: LoginType, message: String?): PinEntryFragment {
            val fragment = PinEntryFragment()
            val args = Bundle()
            args.putString("type", type.name)
            args.putString("login_type", loginType.name)
            if (message != null) {
                args.putString("key_message", message)
            }
            fragment.arguments = args

            return fragment
        }
    }


    /**
     * Layout resource that this fragment's binding is created from.
     */
    override val layoutId: Int
        get() = R.layout.fragment_pin_entry

    /**
     * Unsynchronized lazy, since the view model is only read from fragment callbacks and listeners
     * on the main thread.
     */
    private val viewModel: PinEntryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        injectViewModel<PinEntryViewModel>()
    }

    /**
     * setScreen runs once, on first access, so the emergency view model always reports the Login
     * screen regardless of the mode.
     */
    private val emergencyViewModel by lazy {
        injectViewModel<EmergencyMessageViewModel>().apply {
            setScreen(Screen.Login)
        }
    }

    /**
     * Assigned in onViewCreated from the "type" argument; onResume reads it, which the fragment
     * lifecycle runs after onViewCreated.
     */
    private lateinit var entryMode: PinEntryViewModel.PinEntryMode

    override fun onDestroyView() {
        // Detaches the insets listener so the root container keeps no callback into this fragment
        // once its view is torn down.
        binding.rootContainer.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground; the view may already be
        // null, hence the safe call.
        view?.let { view -> view.hideKeyboard() }
    }

    override fun onResume() {
        super.onResume()

        // Only the plain login mode starts the biometric prompt on its own, and only when the view
        // model reports fingerprint as available; the same condition sets loginWithPin in
        // onViewCreated, which stops the PIN field from grabbing focus.
        if (entryMode == PinEntryViewModel.PinEntryMode.LoginWithPin &&
            viewModel.isFingerprintAvailable()
        ) {
            // Posting 100 ms later lets the resume finish before the prompt opens; activity?.let
            // skips the call if the fragment has been detached meanwhile.
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.let { viewModel.authenticate(it, PinEntryViewModel.AuthReason.LoginWithPinReason) }
            }, 100)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "!!" throws if the fragment was created without newInstance, and valueOf throws on a
        // name it does not know.
        val typeStr = arguments?.getString("type")!!
        val type = PinEntryFragmentType.valueOf(typeStr)
        val message = arguments?.getString("key_message")

        // Exhaustive over the five fragment types; ResetPin is never chosen here, so that mode
        // only comes from the view model changing pinMode itself.
        entryMode = when (type) {
            PinEntryFragmentType.Login -> PinEntryViewModel.PinEntryMode.LoginWithPin
            PinEntryFragmentType.SetUpNewPassword -> PinEntryViewModel.PinEntryMode.EnterNewPin
            PinEntryFragmentType.ChangePassword -> PinEntryViewModel.PinEntryMode.ChangePin
            PinEntryFragmentType.LoginToEnableFingerprint -> PinEntryViewModel.PinEntryMode.LoginToEnableFingerprint
            PinEntryFragmentType.LoginToChangePassword -> PinEntryViewModel.PinEntryMode.LoginToChangePassword
        }
        val loginTypeStr = arguments?.getString("login_type")!!
        val loginType = LoginType.valueOf(loginTypeStr)

        binding.toolbarContainer.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        val context = view.context

        binding.backgroundView.background = ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimary))

        // XDC keeps the default background and the toolbar logo; every other login type gets the
        // primary color and loses the logo.
        when (loginType) {
            LoginType.XDC -> {
                binding.rootContainer.background =
                    ColorDrawable(ContextCompat.getColor(context, R.color.default_background))
            }
            else -> {
                binding.rootContainer.background =
                    ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.toolbarContainer.toolbarLogo.visibility = View.GONE
            }
        }

        viewModel.setMode(entryMode)

        // True only for a PIN login where fingerprint is available, i.e. when onResume will open
        // the biometric prompt.
        var loginWithPin = false
        if (entryMode == PinEntryViewModel.PinEntryMode.LoginWithPin && viewModel.isFingerprintAvailable()) {
            loginWithPin = true
        }

        // Emergency messages are only shown for the login and change pin screens
        if (!loginWithPin && (entryMode == PinEntryViewModel.PinEntryMode.LoginWithPin || entryMode == PinEntryViewModel.PinEntryMode.LoginToEnableFingerprint) || entryMode == PinEntryViewModel.PinEntryMode.ChangePin) {
            // && binds tighter than ||, so ChangePin alone turns messages on, while the two login
            // modes do so only when no biometric prompt is expected. The view model is added as a
            // lifecycle observer and its messages are shown against the current activity.
            lifecycle.addObserver(emergencyViewModel)
            emergencyViewModel.messages.observe(viewLifecycleOwner) { messages ->
                emergencyViewModel.showMessages(messages, requireActivity())
            }
        }

        // Seeds the input with the optional launch message, which is null when none was passed.
        viewModel.pinInput.value = message
        // Disable fingerprint login for XDC
        viewModel.canUseFingerprint.value = requireActivity() is FragmentWrapperActivity && loginType != LoginType.XDC

        // Gives the layout's data binding expressions access to the view model.
        binding.viewModel = viewModel

        binding.pinEntry.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // after > 0 means characters are being inserted, so typing clears a shown error
                // while deleting keeps it.
                if (after > 0) {
                    viewModel.error.value = null
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // not needed
            }

            override fun afterTextChanged(s: Editable?) {
                // not needed
            }
        })
        // Called by PinEntryView once a complete PIN has been entered; the branch follows pinMode
        // in the view model, not entryMode, since the view model can switch modes after setup.
        binding.pinEntry.onPinEnteredListener = object : PinEntryView.PinEnteredListener {
            override fun onPinEntered(pin: String) {
                val viewModel = this@PinEntryFragment.viewModel
                // Prevent multiple presses overwriting it
                if (viewModel.isAuthenticating.value != true) {
                    when (viewModel.pinMode.value) {
                        PinEntryViewModel.PinEntryMode.LoginWithPin,
                        PinEntryViewModel.PinEntryMode.LoginToEnableFingerprint,
                        PinEntryViewModel.PinEntryMode.LoginToChangePassword -> {
                            // Set before the request so the isAuthenticating observer disables the
                            // input and the guard above drops further entries until a handler
                            // resets it.
                            viewModel.isAuthenticating.value = true
                            viewModel.disposables += viewModel.sessionService.loginWithPin(
                                viewModel.pinDisplay.value!!,
                                false
                            ).subscribeBy(
                                onError = PinLoginFailureHandler(viewModel),
                                onSuccess = PinLoginSuccessHandler(viewModel)
                            )
                        }
                        // Two-step confirmation: the first entry is kept in firstPin and the field
                        // is cleared, the second must match it. With no pinBuffer the PIN is
                        // stored and registered as new; with a pinBuffer it is treated as a change
                        // from the old PIN held there.
                        PinEntryViewModel.PinEntryMode.ChangePin, PinEntryViewModel.PinEntryMode.EnterNewPin -> {
                            if (viewModel.firstPin.value == null) {
                                // First entry of the PIN
                                viewModel.firstPin.value = viewModel.pinDisplay.value
                                // postValue clears the display on a later main-thread pass, so the
                                // value read just above is already in firstPin.
                                viewModel.pinDisplay.postValue(null)
                                viewModel.updateTitle()
                            } else {
                                if (viewModel.firstPin.value == viewModel.pinDisplay.value) {
                                    // The PIN codes match. Let's go!
                                    if (viewModel.pinBuffer.value == null) {
                                        viewModel.sessionService.setStoredPinCode(viewModel.firstPin.value!!)
                                        // The new PIN is registered with the server before the screen moves on.
                                        viewModel.isAuthenticating.value = true
                                        // On success the input is enabled again and the next event
                                        // depends on biometrics: with them,
                                        // AskForFingerPrintWithDelay is sent, without them
                                        // CloseWithDelay; both carry the new PIN and the
                                        // PinChanged screen is tracked either way.
                                        viewModel.disposables += viewModel.sessionService.registerPin(viewModel.firstPin.value!!).subscribeBy(onError = PinLoginErrorHandler(viewModel)) {
                                        viewModel.isAuthenticating.value = false
                                        if (viewModel.sessionService.isBiometricAvailable()) {
                                            viewModel.pinEvent.value =
                                                PinEntryViewModel.PinEntryEvent.AskForFingerPrintWithDelay(
                                                    viewModel.firstPin.value!!
                                                )
                                        } else {
                                            viewModel.pinEvent.value =
                                                PinEntryViewModel.PinEntryEvent.CloseWithDelay(viewModel.firstPin.value)
                                        }

                                        viewModel.trackScreen(AnalyticsService.Screen.PinChanged)
                                        }
                                    } else {
                                        viewModel.isAuthenticating.value = true

                                        val pinCode = viewModel.firstPin.value!!
                                        // Read before the change is sent, so PinStateResolver gets
                                        // whether a biometric PIN existed beforehand.
                                        val fingerprintAvailable =
                                            viewModel.sessionService.hasBiometricPin()
                                        val oldPin = viewModel.pinBuffer.value!!

                                        val sessionService = viewModel.sessionService
                                        val authStore = sessionService.authStore
                                        val encryptedPin = authStore.getLocallyEncrypted()
                                        val auth = authStore.getAuth()

                                        // Built eagerly: the decrypt and the failed-attempt
                                        // counting run on this thread as soon as the block runs,
                                        // not at subscribe time. Problems are returned as
                                        // Completable.error so they reach PinLoginErrorHandler
                                        // like network errors do.
                                        val changePinCompletable: Completable = run changePin@{
                                            // Without a locally encrypted PIN or stored
                                            // credentials there is nothing to decrypt the old PIN
                                            // against, so the change fails with NoAuthException.
                                            if (encryptedPin == null || auth == null) {
                                                return@changePin Completable.error(SessionService.NoAuthException())
                                            }
                                            val decryptedPin = try {
                                                sessionService.cryptoHelper.decrypt(encryptedPin, oldPin)
                                            } catch (e: Exception) {
                                                // The old pin could not be verified; the third failed attempt clears the session
                                                val attempts = authStore.getFailedPinAttempts() + 1
                                                // Example: stored count 2 gives attempts 3, the
                                                // session is cleared and ChangePinRemovedException
                                                // is returned; stored count 0 gives 1, which is
                                                // saved, and ChangePinDecryptionException is
                                                // returned.
                                                if (attempts == 3) {
                                                    sessionService.clearSession(true)
                                                    return@changePin Completable.error(SessionService.ChangePinRemovedException())
                                                }
                                                authStore.setFailedPinAttempts(attempts)
                                                return@changePin Completable.error(SessionService.ChangePinDecryptionException())
                                            }

                                            // A new salt is generated for each change, and the new
                                            // PIN buffer is hashed with it.
                                            val freshSalt = CryptoHelper.generateSalt()
                                            val newPinBuffer =
                                                CryptoHelper.hashPin(freshSalt, pinCode)

                                            // The request carries the stored encrypted
                                            // credentials, the old value decrypted with the old
                                            // PIN, and the fresh salt.
                                            val loginRequest =
                                                MobileReLoginRequest(
                                                    auth.encryptedUsername,
                                                    auth.encryptedPassword,
                                                    decryptedPin,
                                                    freshSalt
                                                )

                                            // The new buffer is only handed to MobileLoginHandler
                                            // once the server call succeeds. ignoreElement drops
                                            // the response so the chain is a Completable, and the
                                            // result is passed through
                                            // completableSubscribeOnObserveOnMain.
                                            sessionService.api.changePincode(
                                                loginRequest,
                                                null
                                            )
                                                .doOnSuccess(MobileLoginHandler(sessionService, newPinBuffer))
                                                .ignoreElement()
                                                .completableSubscribeOnObserveOnMain()
                                        }

                                        // Errors go to PinLoginErrorHandler; on completion
                                        // PinStateResolver gets the view model, the earlier
                                        // biometric flag and the new PIN.
                                        viewModel.disposables += changePinCompletable.subscribeBy(
                                            onError = PinLoginErrorHandler(viewModel),
                                            onComplete = PinStateResolver(
                                                viewModel,
                                                fingerprintAvailable,
                                                pinCode
                                            )
                                        )
                                    }
                                } else {
                                    Logger.i("User entered two pins which do not match.")
                                    // The PIN codes don't match. Reset to allow trying again!
                                    viewModel.firstPin.value = null
                                    viewModel.pinDisplay.postValue(null)
                                    viewModel.updateTitle()
                                    // Picks the string pair for the error: ChangePin and ResetPin
                                    // use the change-PIN title and message, while EnterNewPin
                                    // falls to the login pair.
                                    val messages = when (viewModel.pinMode.value) {
                                        PinEntryViewModel.PinEntryMode.ChangePin,
                                        PinEntryViewModel.PinEntryMode.ResetPin -> {
                                            R.string.pin_entry_pins_do_not_match_change_pin_title to R.string.pin_entry_pins_do_not_match_change_pin_message
                                        }
                                        // Default to login message if not given
                                        else -> {
                                            R.string.pin_entry_pins_do_not_match_login_title to R.string.pin_entry_pins_do_not_match_login_message
                                        }
                                    }
                                    val title = viewModel.context.getString(messages.first)
                                    val errorMessage = viewModel.context.getString(messages.second)
                                    // Setting error reaches PinErrorObserver, which is registered
                                    // below.
                                    viewModel.error.value = Error(
                                        Throwable("Pins do not match"),
                                        errorMessage,
                                        title
                                    )
                                }
                            }
                        }
                        // Logs in with the entered PIN, passing true where the login modes pass
                        // false; failures go to PinRetryErrorHandler and success hands the PIN to
                        // PinNewPinHandler.
                        PinEntryViewModel.PinEntryMode.ResetPin -> {
                            viewModel.isAuthenticating.value = true
                            val pinCode = viewModel.pinDisplay.value

                            viewModel.disposables += viewModel.sessionService.loginWithPin(
                                pinCode!!,
                                true
                            ).subscribeBy(
                                onError = PinRetryErrorHandler(viewModel),
                                onSuccess = PinNewPinHandler(viewModel, pinCode)
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        // Every error set on the view model, from the handlers or the PIN mismatch above, is shown
        // through this observer.
        viewModel.error.observe(viewLifecycleOwner, PinErrorObserver(this))

        // The dialog cannot be dismissed by tapping outside; cancel just closes it with no
        // listener, and proceed hands over to ResetPinConfirmListener. The click is tracked
        // through trackingViewModel.
        binding.usernameLogin.setTrackedClickListener({
            AlertDialog.Builder(requireActivity(), R.style.NLOAppTheme_Dialog)
                .setTitle(R.string.pin_login_warning_reset_pin_title)
                .setMessage(R.string.pin_login_warning_reset_pin_message)
                .setCancelable(false)
                .setPositiveButton(R.string.pin_login_warning_reset_pin_proceed, ResetPinConfirmListener(this))
                .setNegativeButton(R.string.pin_login_warning_reset_pin_cancel, null)
                .show()
        }, trackingViewModel)

        // Each event first dismisses any loading dialog, then most branches hide the keyboard and
        // disable the input so no PIN can be entered while the next step runs.
        viewModel.pinEvent.observe(viewLifecycleOwner) { event ->
            LoadingDialog.dismiss()
            when (event) {
                is PinEntryViewModel.PinEntryEvent.Close -> {
                    binding.pinEntry.hideKeyboard()
                    // The hard cast requires the host activity to implement LoginCallbacks; other
                    // branches use a safe cast and skip the call instead.
                    binding.pinEntry.isEnabled = false
                    (requireActivity() as LoginCallbacks).submitPinCode(
                        event.pinCode,
                        false
                    )
                }
                is PinEntryViewModel.PinEntryEvent.CloseWithDelay -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false
                    // The 2000 ms delay keeps the finished screen visible before
                    // PinChangeSubmitRunnable acts on the event.
                    binding.pinEntry.postDelayed(PinChangeSubmitRunnable(this, event), 2000)
                }
                is PinEntryViewModel.PinEntryEvent.AskForFingerPrint -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false

                    // Example: a LoginToEnableFingerprint screen opens the fingerprint flow as
                    // Change, while Login or ChangePassword opens it as Enable.
                    val fingerprintFragmentType =
                        if (type == PinEntryFragmentType.LoginToEnableFingerprint) {
                            FingerprintFragmentType.Change
                        } else {
                            FingerprintFragmentType.Enable
                        }
                    (activity as? LoginCallbacks)?.showFragment(
                        FingerprintFragment.Factory.newInstance(
                            event.pinCode,
                            fingerprintFragmentType,
                            loginType
                        )
                    )
                }
                is PinEntryViewModel.PinEntryEvent.AskForFingerPrintWithDelay -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false
                    // Waits 2000 ms, like CloseWithDelay, and gives ReLoginDelayedRunnable the
                    // fragment type and login type needed to carry on.
                    binding.pinEntry.postDelayed(
                        ReLoginDelayedRunnable(
                            type,
                            this,
                            event,
                            loginType
                        ), 2000
                    )
                }
                is PinEntryViewModel.PinEntryEvent.AskForFingerprintImmediately -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false

                    // Starts the biometric prompt at once, with a reason that carries the new PIN.
                    viewModel.authenticate(
                        requireActivity(),
                        PinEntryViewModel.AuthReason.EnableAfterPincodeChange(event.pincode)
                    )
                }
                is PinEntryViewModel.PinEntryEvent.ChangePassword -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false

                    // A short 100 ms delay before ResetDelayedRunnable handles the change-password
                    // event.
                    binding.pinEntry.postDelayed(ResetDelayedRunnable(this, event), 100)
                }
                is PinEntryViewModel.PinEntryEvent.LoginFailedEvent -> {
                    // Uses the companion helper, which hides the keyboard now and again 100 ms
                    // later, before another activity comes on top.
                    hideKeyboard(this)
                    // The session is gone: the failed screen shows, and the login form waits behind it.
                    startActivity(Intent(requireContext(), LoginFailedActivity::class.java))
                    (activity as? LoginCallbacks)?.showFragment(LoginFragment.Factory.newInstance(loginType, null, null))
                }
                is PinEntryViewModel.PinEntryEvent.ResetEvent -> when (type) {
                    // The dialog depends on the fragment type: change-password and the two
                    // biometric login types get non-cancelable dialogs with their own listeners,
                    // and all other types get a PIN-removed dialog that can be cancelled.
                    PinEntryFragmentType.ChangePassword -> {
                        AlertDialog.Builder(requireActivity(), R.style.NLOAppTheme_Dialog)
                            .setTitle(R.string.error_change_pin_attempts_exceeded_title)
                            .setMessage(R.string.error_change_pin_biometrics_attempts_exceeded_message)
                            .setCancelable(false)
                            .setPositiveButton(
                                R.string.error_change_pin_biometrics_attempts_exceeded_ok,
                                ChangePinBlockedListener(this)
                            )
                            .show()
                    }
                    PinEntryFragmentType.LoginToEnableFingerprint,
                    PinEntryFragmentType.LoginToChangePassword -> {
                        AlertDialog.Builder(requireActivity(), R.style.NLOAppTheme_Dialog)
                            .setTitle(R.string.error_activate_biometrics_attempts_exceeded_title)
                            .setMessage(R.string.error_activate_biometrics_attempts_exceeded_message)
                            .setCancelable(false)
                            .setPositiveButton(
                                R.string.error_activate_biometrics_attempts_exceeded_ok,
                                BiometricsBlockedListener(this)
                            )
                            .show()
                    }
                    else -> {
                        AlertDialog.Builder(requireActivity(), R.style.NLOAppTheme_Dialog)
                            .setTitle(R.string.error_pin_removed_title)
                            .setMessage(R.string.error_pin_removed)
                            .setPositiveButton(
                                R.string.ok,
                                PinRemovedListener(this)
                            )
                            .show()
                    }
                }
                is PinEntryViewModel.PinEntryEvent.CancelledEvent -> {
                    // Puts focus back in the PIN field so the user can type after a cancelled
                    // action.
                    binding.pinEntry.focusEditText()
                }
                is PinEntryViewModel.PinEntryEvent.ReLogin -> {
                    // The result of the credentials screen is delivered to
                    // ChangedCredentialsResultObserver through the launcher below.
                    changedCredentialsLauncher.launch(
                        ChangedCredentialsActivity.newIntent(
                            requireContext(),
                            event.pinCode
                        )
                    )
                }
                else -> {
                }
            }
        }

        // Only an exact true disables the input; null and false both leave it enabled.
        viewModel.isAuthenticating.observe(viewLifecycleOwner) { isAuthenticating ->
            binding.pinEntry.isEnabled = isAuthenticating != true
        }

        // On Android 11 and up the edit text is focused with a delay
        viewModel.loginFeature.observe(viewLifecycleOwner) { feature ->

            if (loginWithPin || feature?.disabled == true) {
                // No focus is taken when a biometric prompt is expected or the feature is
                // disabled, so the keyboard does not open under the prompt.
                return@observe
            }
            // VERSION_CODES.R is API 30; there the focus waits 300 ms, on older versions it is set
            // at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                binding.pinEntry.postDelayed({ binding.pinEntry.focusEditText() }, 300)
            } else {
                binding.pinEntry.focusEditText()
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is started, which
     * ActivityResult registration requires.
     */
    private val changedCredentialsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChangedCredentialsResultObserver(this))

    companion object {
        /** The type code for no type, read by the Java callback classes. */
        const val NO_TYPE = 0

        // Returns without doing anything when the view is gone; otherwise hides the keyboard at
        // once and posts HideKeyboardRunnable to run 100 ms later.
        private fun hideKeyboard(f: PinEntryFragment) {
            val view = f.view ?: return
            view.hideKeyboard()
            view.postDelayed(
                HideKeyboardRunnable(f), 100
            )
        }
    }
}
