/*
 * Orders draws by drawDateTime, earliest first; compareValues sorts a null time first.
 */
package app.play

import nl.jalsatra.android.core.openapi.models.Draw

internal class DrawDateComparator : Comparator<Draw> {
    override fun compare(a: Draw, b: Draw): Int {
        return compareValues(a.drawDateTime, b.drawDateTime)
    }
}
