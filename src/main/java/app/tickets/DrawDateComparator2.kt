/*
 * Orders draws by drawDateTime, earliest first; compareValues sorts null dates before any date.
 */
package app.tickets

import nl.jalsatra.android.core.openapi.models.Draw

class DrawDateComparator2 : Comparator<Draw> {

    override fun compare(o1: Draw, o2: Draw): Int {
        return compareValues(o1.drawDateTime, o2.drawDateTime)
    }
}
