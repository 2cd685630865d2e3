package ticket.result

import androidx.activity.r_2
import nl.jalsatra.android.product.ProductOrderOverview

/**
 * True when the order's ticket carries the add-on.
 */
object AddOnMapper : (ProductOrderOverview) -> Boolean {
    override fun invoke(overview: ProductOrderOverview): Boolean {
        val order = r_2.D(overview)
        return order.ticket.addOn
    }
}
