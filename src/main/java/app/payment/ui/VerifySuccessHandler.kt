package app.payment.ui

import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.payment.DepositViewModel

/** The order verified again: the deposit options offer what its price still needs above the balance, as the first load does. */
class VerifySuccessHandler(private val viewModel: DepositViewModel) : (ProductOrderCreated) -> Unit {
    override fun invoke(created: ProductOrderCreated) {
        DepositViewModel.updateDepositOptions(viewModel, (created.price - viewModel.getWalletBalance().toInt()).coerceAtLeast(0))
    }
}
