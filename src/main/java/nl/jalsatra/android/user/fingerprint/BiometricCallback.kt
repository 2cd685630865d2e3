/*
 * Receives the outcome of the prompt started by BiometricAuthAction. On success it stores the PIN
 * encrypted with the authenticated cipher, emits CloseWithDelay and tracks the confirm screen.
 * Hard errors are posted to the model's error LiveData. A rejected fingerprint is only logged.
 */
package nl.jalsatra.android.user.fingerprint

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import logging.Logger
import nl.delotto.lotto.R
import nl.jalsatra.android.core.error.Error
import app.session.AnalyticsService

class BiometricCallback(
    private val model: FingerprintViewModel,
    private val activity: FragmentActivity,
    private val pinCode: String
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Logger.log("Authentication error. Code: $errorCode, message: $errString")

        // Dismissing the prompt with its negative button, back or a tap outside is not reported as an error
        if (BiometricPrompt.ERROR_NEGATIVE_BUTTON != errorCode && BiometricPrompt.ERROR_USER_CANCELED != errorCode) {
            model.error.value = Error(
                Throwable("Error while authenticating"),
                activity.getString(R.string.error_biometric_authentication, errorCode),
                activity.getString(R.string.error_biometric_authentication_title)
            )
        }
    }

    override fun onAuthenticationFailed() {
        Logger.log("Wrong fingerprint.")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val model = model
        model.session.storeEncryptedPin(
            pinCode,
            result.cryptoObject?.cipher!!
        )
        // The fragment's close observer turns this into a FingerprintDialogRunnable posted 2000 ms
        // later.
        model.closeEvent.value = FingerprintViewModel.CloseEvent.CloseWithDelay(pinCode)
        model.trackScreen(AnalyticsService.Screen.FingerprintConfirm.CONFIRM)
    }
}
