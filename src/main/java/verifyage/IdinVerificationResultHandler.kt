/*
 * Handles an iDIN age verification update. A confirmed age removes the cached transaction, tracks
 * success and fires the success event; anything else tracks failure and posts an error. Both
 * branches pass a resource string as the tracking label.
 */
package verifyage

import android.content.Context
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.IdinAgeVerificationUpdateResponse
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

class IdinVerificationResultHandler(private val viewModel: VerifyAgeViewModel, private val transaction: Transaction, private val context: Context) :
    (IdinAgeVerificationUpdateResponse) -> Unit {
    override operator fun invoke(response: IdinAgeVerificationUpdateResponse) {
        // ageValidated is nullable; null is treated the same as false.
        if (response.ageValidated == true) {
            // Delete transaction from cache only if confirmed.
            viewModel.repository.remove(transaction.id)

            context.getString(R.string.verify_age_verified).apply {
                viewModel.trackIdinValidation("geslaagd", this)
                // The event carries null; only the emission matters to observers.
                viewModel.successEvent.value = null
            }

        } else {
            context.getString(R.string.verify_age_initiate_not_verified_title).apply {
                viewModel.trackIdinValidation("mislukt", this)
                // The wrapped Exception is empty; the not-verified message and title strings carry
                // the error's content.
                viewModel.transactionError.value = Error(
                    Exception(),
                    context.getString(R.string.verify_age_initiate_not_verified_message),
                    context.getString(R.string.verify_age_initiate_not_verified_title))
            }
        }
    }
}
