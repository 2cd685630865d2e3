/*
 * On a started iDIN transaction, stores a Transaction built from the view model's session id, the
 * response's ids and the chosen option, then publishes the response.
 */
package verifyage

import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

class OnTransactionInitiated(private val viewModel: VerifyAgeViewModel, private val option: VerifyOption) : (IdinTransactionInitiateResponse) -> Unit {
    override fun invoke(response: IdinTransactionInitiateResponse) {
        // The put runs before idinResponse is set, so anything reacting to the response runs after
        // the transaction is in the repository.
        viewModel.repository.put(Transaction(
            viewModel.sessionId,
            response.transactionId,
            response.providerReference,
            option
        ))

        viewModel.idinResponse.value = response
    }
}
