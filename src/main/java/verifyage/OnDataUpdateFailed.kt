/*
 * Error callback for a failed data update.
 */
package verifyage

import android.content.Context
import nl.delotto.lotto.R
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import timber.log.Timber

class OnDataUpdateFailed(private val viewModel: VerifyAgeViewModel, private val context: Context) : (Throwable) -> Unit
{
    override fun invoke(error: Throwable) {
        Timber.e(error, "Unable to update data.")

        // The throwable is only logged; tracking uses the unfinished title as its label, and
        // postInitiateError builds the error from the context.
        context.getString(R.string.verify_age_initiate_unfinished_title).apply {
            viewModel.trackIdinValidation("mislukt", this)
            viewModel.postInitiateError(context)
        }
    }
}
