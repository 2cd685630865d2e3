package app.payment.ui

import logging.Logger
import nl.jalsatra.android.payment.DepositViewModel

/** A failed purchase of the order the deposit paid for: logged and shown as the screen's error. */
class PurchaseErrorHandler(private val viewModel: DepositViewModel) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        Logger.error(exception, "Unable to create order!")
        viewModel.error.value = viewModel.getErrorMapper().map(exception)
    }
}
