package app.session

import io.reactivex.functions.Action

/**
 * Runs after a password change: the encrypted password a PIN login sends is the old one now, and the session keeps
 * no plain username to log in again with [newPassword] and [pinCode], so it is dropped; the next login asks for it.
 */
class PasswordChangeAction(
    @Suppress("UNUSED_PARAMETER") pinCode: String?,
    @Suppress("UNUSED_PARAMETER") newPassword: String,
    private val sessionService: SessionService,
) : Action {
    override fun run() {
        val store = sessionService.authStore
        store.storedCredentials()?.let { store.saveSession(it.copy(encryptedPassword = "")) }
    }
}
