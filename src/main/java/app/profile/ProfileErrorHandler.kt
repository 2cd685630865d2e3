/*
 * Turns a thrown error into the profile model's mapped error and posts it to the model's errors,
 * marking retryable ones.
 */
package app.profile

import app.error.RetryableError
import nl.jalsatra.android.user.account.profile.ProfileViewModel

internal class ProfileErrorHandler(private val model: ProfileViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        val error = model.errorMapper.mapError(throwable)
        val errors = model.errors
        (error as? RetryableError)?.run {
            // After the first retryable error, both values are set to null before the new error is
            // posted.
            if (model.errorShown) {
                model.backEvent.value = null
                errors.value = null
            }
            model.errorShown = true
            retryable = true
        }
        errors.value = error
    }
}
