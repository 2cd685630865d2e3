/*
 * Shows the verified order's price, converted from cents (for example 1250 becomes 12.5) and
 * formatted, in errorText, then sets isCheckable to true.
 */
package app.play

import kotlin.jvm.internal.Lambda
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import app.format.FormatUtils

internal class OrderCreatedHandler(@JvmField val viewModel: RetailOrderViewModel) :
    Lambda<Unit>(1), (ProductOrderCreated) -> Unit {
    override fun invoke(created: ProductOrderCreated) {
        val model = viewModel
        val price = created.price.toDouble() / 100
        model.errorText.setValue(FormatUtils.formatPrice(price))
        model.isCheckable.setValue(true)
    }
}
