/*
 * Orders tickets by addOn using compareValues, so a null addOn sorts first.
 */
package app.ticket.sort

import nl.jalsatra.android.core.openapi.models.Ticket

internal class TicketAddOnComparator : Comparator<Ticket> {
    override fun compare(o1: Ticket, o2: Ticket) = compareValues(o1.addOn, o2.addOn)
}
