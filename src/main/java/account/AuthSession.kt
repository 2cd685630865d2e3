package account

/**
 * A login session as kept on the device: the access token, the encrypted credentials that a PIN
 * login sends again, and when the session ends (epoch seconds; null when the server gave no end).
 */
data class AuthSession(
    val encryptedAccessToken: String?,
    val encryptedUsername: String = "",
    val encryptedPassword: String = "",
    val expiresAt: Long? = null,
)
