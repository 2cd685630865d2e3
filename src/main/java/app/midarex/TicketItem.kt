package app.midarex

import nl.jalsatra.android.product.ProductOrderOverviews
import nl.jalsatra.android.core.api.productorder.ticket.MidaRex
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.product.ProductOrderOverview

abstract class TicketItem(
    productOrderOverview: ProductOrderOverview
) : ProductOrderItem(productOrderOverview) {
    /**
     * Counts every ticket in the order. ticket and addOn below come from the single
     * midaRex.
     */
    val ticketCount: Int = productOrderOverview.tickets.size
    val midaRex: MidaRex = ProductOrderOverviews.selectTopTicket(productOrderOverview)
    val ticket: Ticket = midaRex.ticket
    val addOn: Boolean = ticket.addOn
}
