/*
 * Starts the biometric prompt that enrolls the PIN. It reads the PIN from the fragment arguments
 * and asks the session for an encrypting cipher. It then hands that cipher to BiometricPrompt,
 * wrapped in a CryptoObject, together with a BiometricCallback that stores the PIN on success. A
 * failure before the prompt appears is posted to the view model's error LiveData, which the
 * fragment observes and shows.
 */
package nl.jalsatra.android.user.fingerprint

import androidx.biometric.BiometricPrompt
import concurrency.AppExecutors
import javax.crypto.Cipher
import nl.delotto.lotto.R
import nl.jalsatra.android.core.error.Error

class BiometricAuthAction(private val fragment: FingerprintFragment) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        val activity = fragment.requireActivity()
        // The !! throws if the fragment was created without "pin_code". This line sits outside the
        // try block, so that exception is not turned into an Error.
        val pinCode: String = fragment.arguments?.getString("pin_code")!!
        val productName = model.productName
        val error = model.error

        try {
            // A null cipher produces the authentication error below. An exception thrown here, or
            // while building the prompt, reaches the catch and produces the support error instead.
            val cipher = model.session.getCipher(Cipher.ENCRYPT_MODE)
            if (cipher == null) {
                error.value = Error(
                    Throwable("Error while authenticating"),
                    activity.getString(R.string.error_biometric_authentication, 169),
                    activity.getString(R.string.error_biometric_authentication_title)
                )
            } else {
                val cryptoObject = BiometricPrompt.CryptoObject(cipher)
                val callback = BiometricCallback(model, activity, pinCode)

                val executor = AppExecutors.executor
                val biometricPrompt =
                    BiometricPrompt(activity, executor, callback)
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(activity.getString(R.string.biometric_dialog_activate_title, productName))
                    .setNegativeButtonText(activity.getString(R.string.biometric_dialog_cancel))
                    .build()
                // Authentication is bound to the cipher, so the callback receives it back in its
                // AuthenticationResult.
                biometricPrompt.authenticate(promptInfo, cryptoObject)
            }
        } catch (e: Exception) {
            error.value = Error(
                Throwable("Error while authenticating"),
                activity.getString(R.string.error_biometric_support, 457),
                activity.getString(R.string.biometric_dialog_activate_title, productName)
            )
        }
    }
}
