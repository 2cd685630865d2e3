/*
 * Lets Android-style crypto code run on the host JVM. When this class is initialized, its
 * companion registers the AndroidKeyStore provider once. KeyGenerator.getInstance("AES",
 * "AndroidKeyStore") then yields a Generator, and KeyStore.getInstance("AndroidKeyStore") yields a
 * Store. Both read and write the single KEYS map, so a key made under an alias can later be
 * fetched under that alias. A Generator must be initialized with a KeyGenParameterSpec before
 * generateKey is called.
 */
package start

import android.hardware.biometrics.BiometricManager
import android.security.keystore.KeyGenParameterSpec
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBiometricManager
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the device's key store ("AndroidKeyStore"), which Robolectric's device lacks: a host-side provider
 * that makes AES keys by their KeyGenParameterSpec alias and keeps them in memory for the run. It is installed
 * with the biometric manager (Robolectric's own shadow, extended), which the app asks before it offers fingerprint
 * login; robolectric.properties registers it for the start command and the tests.
 */
@Implements(BiometricManager::class)
class KeyStoreShadow : ShadowBiometricManager() {

    /**
     * The put entries map each service type and algorithm name to the class that the JCA
     * instantiates by reflection.
     */
    class AndroidKeyStore : Provider("AndroidKeyStore", "1.0", "host stand-in for the device key store") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = KEYS[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The date returned is the time of this call, not the time the key was stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (KEYS.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only secret keys are accepted; any other key type fails the cast with a
            // ClassCastException.
            KEYS[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { KEYS.remove(alias) }
        /**
         * The alias list is copied first, so later changes to KEYS do not show up in an
         * enumeration already handed out.
         */
        override fun engineAliases() = Collections.enumeration(KEYS.keys.toList())
        override fun engineContainsAlias(alias: String) = KEYS.containsKey(alias)
        override fun engineSize() = KEYS.size
        override fun engineIsKeyEntry(alias: String) = KEYS.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * Nothing is read here, so the usual load(null) call before first use always succeeds.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null
        override fun engineInit(random: SecureRandom?) = throw IllegalStateException("a KeyGenParameterSpec is needed")
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any spec other than a KeyGenParameterSpec fails this cast.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw IllegalStateException("a KeyGenParameterSpec is needed")
        /**
         * Each call makes 32 random bytes, which is an AES-256 key. It overwrites any earlier key
         * under the same alias, and it throws a NullPointerException if no spec was given first.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES").also { KEYS[alias!!] = it }
    }

    companion object {
        /**
         * Lives for the whole JVM run and is shared by every Store and Generator.
         */
        private val KEYS = HashMap<String, SecretKey>()

        init {
            // The provider is registered only when none with this name is already installed.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStore())
        }
    }
}
