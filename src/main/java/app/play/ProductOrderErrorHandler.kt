/*
 * On failure, logs a fixed line and disables checking; the exception itself is dropped.
 */
package app.play

import logging.Logger

class ProductOrderErrorHandler(
        val viewModel: RetailOrderViewModel
) : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        Logger.instance.log("Product order could not be verified")
        viewModel.isCheckable.setValue(false)
    }
}
