package start

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.concurrent.Executor

/**
 * Stand-in for the device's fingerprint prompt handing back the cipher it unlocked: Robolectric's own prompt shadow
 * (extended here) answers a successful prompt without the crypto object, where a device returns the one the app
 * passed in; robolectric.properties registers it beside the key store stand-in.
 */
@Implements(BiometricPrompt::class)
class BiometricPromptShadow : ShadowBiometricPrompt() {

    @Implementation
    override fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) {
        super.authenticate(crypto, cancel, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = callback.onAuthenticationSucceeded(
                ReflectionHelpers.callConstructor(
                    BiometricPrompt.AuthenticationResult::class.java,
                    ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto),
                    ClassParameter.from(Int::class.javaPrimitiveType, result.authenticationType),
                )
            )

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = callback.onAuthenticationError(errorCode, errString)

            override fun onAuthenticationFailed() = callback.onAuthenticationFailed()
        })
    }
}
