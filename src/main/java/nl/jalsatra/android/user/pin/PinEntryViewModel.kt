/*
 * Drives a PIN entry screen through LiveData: setMode stores the current PinEntryMode, picks an
 * analytics screen and refreshes the title, while description, headerText, isPinValid and
 * isFingerprintPromptEnabled are derived from pinMode, pinInput and pinEvent. authenticate asks
 * sessionService for a cipher, wraps it in a BiometricPrompt and hands the outcome to
 * BiometricAuthCallback. On success the callback either decrypts the stored PIN and logs in
 * through an Rx Single, or stores the new PIN encrypted with the authenticated cipher. Outcomes
 * reach the view only through pinEvent, error, isAuthenticating and pinDisplay, so whatever
 * observes those fields decides navigation and messages.
 */
package nl.jalsatra.android.user.pin

import android.content.Context
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import config.RemoteConfig
import app.error.ApiError
import errors.ErrorMapper
import concurrency.AppExecutors
import app.lotto.extensions.mapLiveData
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.security.KeyStoreException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import logging.Logger
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import provider.ConfigProvider
import app.session.AnalyticsService
import app.session.AppService
import app.session.SessionService

/**
 * View model for the pin entry screen.
 */
class PinEntryViewModel(
    val context: Context,
    val sessionService: SessionService,
    analyticsService: AnalyticsService,
    appService: AppService,
    config: ConfigProvider<RemoteConfig>,
    val errorMapper: ErrorMapper,
) : TrackingViewModel(analyticsService) {
    /**
     * The remote config is read once, when the view model is built, so a later change in config is
     * not seen here.
     */
    val loginFeature = MutableLiveData<Feature>().apply { value = config.get().features.login }

    val pinMode = MutableLiveData<PinEntryMode>()

    val productName = "Lotto"

    val canUseFingerprint = MutableLiveData<Boolean>()

    val pinDisplay = MutableLiveData<String>()

    val title = MutableLiveData<String>()

    /**
     * Derived from pinMode through DescriptionMapper, which yields a resource text per mode or an
     * empty string.
     */
    val description = pinMode.mapLiveData(DescriptionMapper())

    val headerText = pinMode.mapLiveData(TitleMapper())

    val pinInput = MutableLiveData<String>()

    /**
     * True only for a non-null, non-blank entry: "1234" passes, while null, "" or "   " fail.
     */
    val isPinValid = pinInput.mapLiveData(NotBlankPinPredicate)

    val pinBuffer = MutableLiveData<String>()

    /**
     * Null while the first entry of a new PIN is pending. setMode and updateTitle read it to tell
     * the first entry from the confirmation, so set it before calling either of them.
     */
    val firstPin = MutableLiveData<String>()

    /**
     * Turned true when a biometric login starts decrypting, and back to false on each handled
     * failure.
     */
    val isAuthenticating = MutableLiveData<Boolean>().apply { value = false }

    val error = MutableLiveData<Error>()

    /**
     * Carries the outcomes of the biometric flow; the view reacts to each posted event.
     */
    val pinEvent = MutableLiveData<PinEntryEvent>()

    /**
     * True only after a CloseWithDelay or AskForFingerPrintWithDelay event; any other later event
     * turns it false again.
     */
    val isFingerprintPromptEnabled = pinEvent.mapLiveData(DelayedCloseEventPredicate)

    /**
     * Needs both a stored biometric PIN and a login feature that is present and not disabled. A
     * null feature yields false.
     */
    fun isFingerprintAvailable(): Boolean {
        return sessionService.hasBiometricPin() && loginFeature.value?.disabled == false
    }

    /** Tracks a login attempt with the PIN (login type 2), [success] or not. */
    fun loginWithPin(success: Boolean) = trackLoginAttempt(success, 2)

    /**
     * Chooses cipher type 2 for a PIN login and 1 for any other reason, then shows the prompt. The
     * result arrives later in BiometricAuthCallback, not as a return value.
     */
    fun authenticate(activity: FragmentActivity, reason: AuthReason) {
        val productName = productName
        val error = error
        val type = if (reason is AuthReason.LoginWithPinReason) 2 else 1
        try {
            // A null cipher skips the prompt and reports a failed login at once.
            sessionService.getCipher(type)?.let {
                val crypto = BiometricPrompt.CryptoObject(it)
                val executor = AppExecutors.executor
                // The callback keeps this view model and the activity so it can post results and
                // show dialogs.
                val callback = BiometricAuthCallback(reason, this, activity)
                val biometricPrompt = BiometricPrompt(activity, executor, callback)
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .apply {
                        setTitle(activity.getString(R.string.biometric_dialog_activate_title, productName))
                        setNegativeButtonText(activity.getString(R.string.biometric_dialog_cancel))
                    }
                biometricPrompt.authenticate(promptInfo.build(), crypto)
            } ?: run {
                error.value = Error(Throwable("Error while authenticating"), activity.getString(R.string.error_biometric_authentication, 169), activity.getString(R.string.error_biometric_authentication_title))
                pinEvent.value = PinEntryEvent.LoginFailedEvent
            }
        } catch (e: Exception) {
            // Any exception while getting the cipher or building the prompt only sets error.
            // Unlike the null-cipher case, no pinEvent is posted.
            error.value = Error(
                Throwable("Error while authenticating"),
                activity.getString(R.string.error_biometric_support, 456),
                activity.getString(R.string.biometric_dialog_activate_title, productName)
            )
        }
    }

    /**
     * Example: EnterNewPin with firstPin null tracks CreatePin, and with firstPin set tracks
     * ConfirmPin. Modes that map to null track nothing, because ?.run skips them.
     */
    fun setMode(mode: PinEntryMode) {
        pinMode.value = mode
        when (mode) {
            PinEntryMode.EnterNewPin -> {
                if (firstPin.value == null) {
                    AnalyticsService.Screen.CreatePin
                } else {
                    AnalyticsService.Screen.ConfirmPin
                }
            }
            PinEntryMode.LoginWithPin -> AnalyticsService.Screen.PinLogin
            PinEntryMode.ChangePin, PinEntryMode.ResetPin -> null
            PinEntryMode.EnterNewPinAfterChange -> null
            PinEntryMode.LoginToEnableFingerprint -> null
            PinEntryMode.LoginToChangePassword -> null
        }?.run { trackScreen(this) }
        // The title is refreshed on every mode change, after tracking.
        updateTitle()
    }

    /**
     * Can also be called alone, for instance after firstPin changes within the same mode, to swap
     * the first-entry and second-entry titles. A null mode clears the title.
     */
    fun updateTitle() {
        title.value = when (pinMode.value) {
            PinEntryMode.EnterNewPin -> {
                if (firstPin.value == null) {
                    context.getString(R.string.pin_entry_enter_pin_title_first)
                } else {
                    context.getString(R.string.pin_entry_enter_pin_title_second)
                }
            }
            PinEntryMode.ChangePin, PinEntryMode.ResetPin -> context.getString(R.string.pin_entry_enter_pin_title_change)
            PinEntryMode.LoginWithPin -> context.getString(R.string.pin_entry_enter_pin_title_enter)
            PinEntryMode.EnterNewPinAfterChange -> {
                if (firstPin.value == null) {
                    context.getString(R.string.pin_entry_enter_new_pin_title_first)
                } else {
                    context.getString(R.string.pin_entry_enter_new_pin_title_second)
                }
            }
            PinEntryMode.LoginToEnableFingerprint -> context.getString(R.string.pin_entry_enter_pin_to_enable_fingerprint)
            PinEntryMode.LoginToChangePassword -> context.getString(R.string.pin_entry_enter_pin_to_change_password)
            null -> null
        }
    }

    /**
     * Reads pinMode.value rather than its argument. PIN-creation and change modes get a resource
     * text; login modes and null get an empty string.
     */
    private inner class DescriptionMapper : (PinEntryMode?) -> String? {
        override fun invoke(mode: PinEntryMode?): String? {
            return when (pinMode.value) {
                PinEntryMode.EnterNewPin -> context.getString(R.string.pin_entry_enter_pin_description)
                PinEntryMode.ChangePin, PinEntryMode.ResetPin -> context.getString(R.string.pin_entry_change_pin_description)
                PinEntryMode.EnterNewPinAfterChange -> context.getString(R.string.pin_entry_change_pin_new_pin_description)
                PinEntryMode.LoginWithPin -> ""
                PinEntryMode.LoginToEnableFingerprint -> ""
                PinEntryMode.LoginToChangePassword -> ""
                null -> ""
            }
        }
    }

    /**
     * Unlike the description, a null mode falls back to the pin-set text, and the login modes map
     * to an empty-string resource.
     */
    private inner class TitleMapper : (PinEntryMode?) -> String? {
        override fun invoke(mode: PinEntryMode?): String? {
            return context.getString(
                when (mode) {
                    PinEntryMode.EnterNewPin -> R.string.pin_entry_pin_set
                    PinEntryMode.ChangePin, PinEntryMode.ResetPin -> R.string.pin_entry_change_pin_success
                    PinEntryMode.LoginWithPin -> R.string.empty_string
                    PinEntryMode.EnterNewPinAfterChange -> R.string.pin_entry_change_pin_success
                    PinEntryMode.LoginToEnableFingerprint -> R.string.empty_string
                    PinEntryMode.LoginToChangePassword -> R.string.empty_string
                    null -> R.string.pin_entry_pin_set
                }
            )
        }
    }

    private object NotBlankPinPredicate : (String?) -> Boolean {
        override fun invoke(input: String?): Boolean {
            return input?.isNotBlank() == true
        }
    }

    private object DelayedCloseEventPredicate : (PinEntryEvent?) -> Boolean {
        override fun invoke(event: PinEntryEvent?): Boolean {
            return event is PinEntryEvent.CloseWithDelay || event is PinEntryEvent.AskForFingerPrintWithDelay
        }
    }

    /**
     * Events posted by [PinEntryViewModel].
     */
    sealed class PinEntryEvent {
        data class AskForFingerprintImmediately(val pincode: String) : PinEntryEvent()

        data class AskForFingerPrint(val pinCode: String) : PinEntryEvent()

        data class AskForFingerPrintWithDelay(val pinCode: String) : PinEntryEvent()

        data class Close(val pinCode: String?) : PinEntryEvent()

        data class CloseWithDelay(val pinCode: String?) : PinEntryEvent()

        data class ReLogin(val pinCode: String) : PinEntryEvent()

        object LoginFailedEvent : PinEntryEvent()

        object ResetEvent : PinEntryEvent()

        object CancelledEvent : PinEntryEvent()

        data class ChangePassword(val pinCode: String) : PinEntryEvent()
    }

    /**
     * Modes of the pin entry.
     **/
    enum class PinEntryMode {
        EnterNewPin,
        ChangePin,
        LoginWithPin,
        EnterNewPinAfterChange,
        LoginToEnableFingerprint,
        LoginToChangePassword,
        ResetPin
    }

    /**
     * Picks both the cipher type in authenticate and the branch the callback takes on success.
     */
    sealed class AuthReason {
        object LoginWithPinReason : AuthReason()

        data class EnableAfterPincodeChange(val pincode: String) : AuthReason()
    }

    /**
     * BiometricAuthCallback to maybe trigger login or biometric cryptokey registration.
     *
     * @property reason [AuthReason] that is leading to the biometric prompt
     * @property model [PinEntryViewModel] of the parent ViewModel to modify state
     * @property activity [FragmentActivity] the parent activity of the view
     */
    class BiometricAuthCallback(
        private val reason: AuthReason,
        private val model: PinEntryViewModel,
        private val activity: FragmentActivity
    ) : BiometricPrompt.AuthenticationCallback() {

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            Logger.error("Authentication error. Code: $errorCode, message: $errString")

            // Every terminal error of a PIN-login prompt is tracked as a failed attempt with type
            // 3, cancellations included.
            val isReasonLogin = reason is AuthReason.LoginWithPinReason
            if (isReasonLogin) {
                model.trackLoginAttempt(false, 3)
            }

            // Stop here when the user canceled authentication.
            if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                // A cancelled login goes back to PIN entry through CancelledEvent. A cancelled
                // enable closes the screen with a delay and no PIN.
                if (isReasonLogin) {
                    model.pinEvent.value = PinEntryEvent.CancelledEvent
                } else {
                    model.pinEvent.value = PinEntryEvent.CloseWithDelay(null)
                }
            } else {
                if (isReasonLogin) {
                    // Dialogs are shown only while the activity is not finishing. Confirming
                    // either one removes the stored secured PIN, so biometrics stay off until they
                    // are set up again.
                    if (!activity.isFinishing) {
                        AlertDialog.Builder(activity, R.style.NLOAppTheme_Dialog)
                            .setTitle(R.string.biometric_dialog_failed_title)
                            .setMessage(R.string.biometric_dialog_failed_message_log_in_with_pincode)
                            .setPositiveButton(R.string.biometric_dialog_failed_ok) { _, _ ->
                                // Clear biometric data.
                                model.sessionService.removeSecuredPin()
                                // Hide Loading spinner
                                model.isAuthenticating.value = false
                                // Stop Biometric logging in view
                                model.pinDisplay.value = null
                            }
                            .show()
                    }
                } else {
                    if (!activity.isFinishing) {
                        AlertDialog.Builder(activity, R.style.NLOAppTheme_Dialog)
                            .setTitle(R.string.biometric_dialog_reactivation_failed)
                            .setMessage(R.string.biometric_dialog_reactivation_failed_message)
                            .setPositiveButton(R.string.biometric_dialog_reactivation_failed_ok) { _, _ ->
                                // Clear biometric data.
                                model.sessionService.removeSecuredPin()
                                // Hide Loading spinner
                                model.isAuthenticating.value = false
                                // Only the enable path closes the screen; the login path stays
                                // open so the user can type the PIN.
                                model.pinEvent.value = PinEntryEvent.Close(null)
                            }
                            .show()
                    }
                }
            }
        }

        /**
         * A result without a cipher can neither decrypt nor encrypt anything, so that case only
         * shows an unauthorized dialog.
         */
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            val cipher = result.cryptoObject?.cipher
            if (cipher != null) {
                model.isAuthenticating.value = true
                // The display is filled with a fixed four-character mask while the login runs.
                model.pinDisplay.value = "XXXX"
                if (reason is AuthReason.LoginWithPinReason) {
                    // Decrypt the stored pin with the authenticated cipher and log in with it.
                    val encryptedPin = model.sessionService.storage.preferences.getString("fingerprint_secured_pin", null)
                    // The login is built as a Single in every case, so a missing stored value, a
                    // failed decryption and a failed login all reach the same onError handler.
                    val login: Single<String> = if (encryptedPin == null) {
                        Single.error(SessionService.NoSecuredPinException())
                    } else {
                        var pin: String? = null
                        // Only the text before the first "]" is Base64-decoded; a value without
                        // "]" is decoded whole.
                        val bytes = Base64.decode(encryptedPin.split("]")[0], Base64.DEFAULT)
                        try {
                            pin = String(cipher.doFinal(bytes), Charsets.UTF_8)
                        } catch (e: KeyStoreException) {
                            Logger.warn(e, "Error while decrypting.")
                        } catch (e: IllegalBlockSizeException) {
                            Logger.warn(e, "Error while decrypting.")
                        } catch (e: BadPaddingException) {
                            Logger.warn(e, "Error while decrypting.")
                        }
                        if (pin == null) {
                            Single.error(SessionService.NoSecuredPinException())
                        } else {
                            model.sessionService.loginWithPin(pin, false)
                        }
                    }
                    // The subscription is kept in model.disposables, tying its lifetime to those
                    // of the view model's other subscriptions.
                    model.disposables.add(
                        login.subscribeBy(
                            onError = { throwable ->
                                model.isAuthenticating.value = false
                                model.pinDisplay.postValue(null)
                                if (throwable is SessionService.NoSecuredPinException) {
                                    // A missing or undecryptable PIN is tracked and logged but
                                    // sets no error for the view.
                                    model.trackLoginAttempt(false, 3)
                                    Logger.warn(throwable, "Unable to log in with fingerprint!")
                                } else {
                                    val mappedError = model.errorMapper.mapError(throwable)
                                    val pinCode = (throwable as? SessionService.LoginException)?.pinCode
                                    // Order matters: a LoginFailedException wins over a
                                    // recoverable ApiError. Recovery needs both recoverable ==
                                    // true and a pinCode taken from a LoginException; it then logs
                                    // out and asks for a fresh login with that PIN.
                                    if (mappedError.throwable is SessionService.LoginFailedException) {
                                        model.pinEvent.value = PinEntryEvent.LoginFailedEvent
                                    } else if (mappedError is ApiError && mappedError.recoverable == true && pinCode != null) {
                                        model.sessionService.logout(true)
                                        model.pinEvent.value = PinEntryEvent.ReLogin(pinCode)
                                    } else {
                                        // Every remaining failure is tracked, logged and shown
                                        // through the mapped error.
                                        model.trackLoginAttempt(false, 3)
                                        Logger.warn(throwable, "Unable to log in with fingerprint!")
                                        model.error.value = mappedError
                                    }
                                }
                            },
                            onSuccess = { pin ->
                                model.trackLoginAttempt(true, 3)
                                model.pinEvent.value = PinEntryEvent.Close(pin)
                                model.trackScreen(AnalyticsService.Screen.FingerprintLoginSuccess)
                            }
                        )
                    )
                } else if (reason is AuthReason.EnableAfterPincodeChange) {
                    // The authenticated cipher encrypts the new PIN. CloseWithDelay then also
                    // switches isFingerprintPromptEnabled to true.
                    model.sessionService.storeEncryptedPin(reason.pincode, cipher)
                    model.pinEvent.value = PinEntryEvent.CloseWithDelay(reason.pincode)
                }
            } else {
                // Should never happen, except in error scenarios.
                AlertDialog.Builder(activity, R.style.NLOAppTheme_Dialog)
                    .setTitle(R.string.biometric_dialog_unauthorized_title)
                    .setMessage(R.string.biometric_dialog_unauthorized_message)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        // Do nothing
                    }
                    .show()
            }
        }

        /**
         * Called for a fingerprint that is not recognized. The prompt stays open and can still
         * succeed, so only a log line is written.
         */
        override fun onAuthenticationFailed() {
            Logger.info("Wrong fingerprint.")
        }
    }
}
