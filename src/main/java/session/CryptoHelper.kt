package session

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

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
}
