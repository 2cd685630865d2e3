/*
 * Maps an overview to its number of tickets.
 */
package ticket.result

import nl.jalsatra.android.product.ProductOrderOverview

object ItemCountMapper : (ProductOrderOverview) -> Int {
    override fun invoke(overview: ProductOrderOverview): Int {
        return overview.tickets.size
    }
}
