/*
 * Orders MidaRex entries by their ticket's addOn using compareValues, so a null addOn sorts first.
 */
package app.ticket.sort

import nl.jalsatra.android.core.api.productorder.ticket.MidaRex

internal class MidaRexAddOnComparator : Comparator<MidaRex> {
    override fun compare(o1: MidaRex, o2: MidaRex) =
        compareValues(o1.ticket.addOn, o2.ticket.addOn)
}
