/*
 * Reports a failure to open the profile link by posting an Error to the profile model's errors
 * that wraps the throwable with a message and title from string resources.
 */
package app.profile

import android.content.Context
import nl.delotto.lotto.R
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.user.account.profile.ProfileViewModel

internal class ProfileOpenErrorHandler(
    private val model: ProfileViewModel,
    private val context: Context
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        model.errors.value = Error(
            throwable,
            context.getString(R.string.error_account_open_profile_message),
            context.getString(R.string.error_account_open_profile_title)
        )
    }

}
