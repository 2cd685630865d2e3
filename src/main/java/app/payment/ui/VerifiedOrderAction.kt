package app.payment.ui

import logging.Logger
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated

/** Logs the order verified again after an unpaid deposit (the counterpart of the first load's "could not be verified"). */
object VerifiedOrderAction : (ProductOrderCreated) -> Unit {
    override fun invoke(created: ProductOrderCreated) {
        Logger.info("Product order verified")
    }
}
