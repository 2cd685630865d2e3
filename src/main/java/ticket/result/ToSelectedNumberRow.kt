/*
 * Maps an overview to a number row made from the ticket that selectTopTicket picks. The numbers
 * are sorted and the row size is their count, so [20, 4, 9] gives [4, 9, 20] with a count of 3.
 */
package ticket.result

import nl.jalsatra.android.product.ProductOrderOverviews
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.ProductOrderOverview

object ToSelectedNumberRow : (ProductOrderOverview) -> SelectedNumberRow {

    override fun invoke(overview: ProductOrderOverview): SelectedNumberRow {
        val order = ProductOrderOverviews.selectTopTicket(overview)
        val ticket = order.ticket
        val quickpickCount = ticket.numbers.count()
        return SelectedNumberRow(ticket.numbers.sorted().toMutableList(), quickpickCount)
    }
}
