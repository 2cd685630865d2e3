package session

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The PIN's cryptography: a fresh random salt per PIN, and the salted hash of the PIN that the
 * player API receives in place of the PIN itself.
 */
object CryptoHelper {
    @JvmStatic
    fun generateSalt(): String =
        Base64.encodeToString(ByteArray(16).also { SecureRandom().nextBytes(it) }, Base64.NO_WRAP)

    @JvmStatic
    fun hashPin(salt: String, pin: String): String = Base64.encodeToString(
        MessageDigest.getInstance("SHA-256").digest((salt + pin).toByteArray(Charsets.UTF_8)),
        Base64.NO_WRAP,
    )

    /** Encrypts [value] with a key made from [pin]; the result holds the IV and the cipher text. */
    @JvmStatic
    fun encrypt(value: String, pin: String): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, pinKey(pin))
        return Base64.encodeToString(cipher.iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** Decrypts what [encrypt] made; with another [pin] than the one used there it throws. */
    @JvmStatic
    fun decrypt(encrypted: String, pin: String): String {
        val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, pinKey(pin), GCMParameterSpec(128, bytes, 0, 12))
        return String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
    }

    private fun pinKey(pin: String) =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(pin.toByteArray(Charsets.UTF_8)), "AES")
}
