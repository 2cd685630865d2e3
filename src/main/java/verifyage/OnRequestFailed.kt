/*
 * Error callback that logs the throwable and publishes the error mapper's result as
 * transactionError.
 */
package verifyage

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import timber.log.Timber

class OnRequestFailed(private val viewModel: VerifyAgeViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "Unable to get request.")
        viewModel.transactionError.value = viewModel.errorMapper.map(error)
    }
}
