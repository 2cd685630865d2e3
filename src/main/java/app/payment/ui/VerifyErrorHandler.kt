package app.payment.ui

import logging.Logger
import nl.jalsatra.android.payment.DepositViewModel

/** The order could not be verified again after an unpaid deposit: shown as the screen's error, as the first load does. */
class VerifyErrorHandler(private val viewModel: DepositViewModel) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        viewModel.error.value = viewModel.getErrorMapper().map(exception)
        Logger.error(exception)
    }
}
