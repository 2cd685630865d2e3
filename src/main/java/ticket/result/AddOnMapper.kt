/*
 * Maps an overview to the addOn flag of the ticket that ProductOrderOverviews.selectTopTicket
 * picks from it.
 */
package ticket.result

import nl.jalsatra.android.product.ProductOrderOverviews
import nl.jalsatra.android.product.ProductOrderOverview

object AddOnMapper : (ProductOrderOverview) -> Boolean {
    override fun invoke(overview: ProductOrderOverview): Boolean {
        val order = ProductOrderOverviews.selectTopTicket(overview)
        return order.ticket.addOn
    }
}
