/*
 * Holds a token string with an optional local expiry time.
 */
package account

import org.threeten.bp.LocalDateTime

data class OneTimeToken(val token: String, val tokenExpiresAt: LocalDateTime? = null)
