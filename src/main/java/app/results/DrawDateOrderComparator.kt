/*
 * Orders draws by drawDateTime, earliest first; compareValues puts a null date before any date.
 */
package app.results

import nl.jalsatra.android.core.openapi.models.Draw

object DrawDateOrderComparator : Comparator<Draw> {
    override fun compare(first: Draw, second: Draw): Int {
        return compareValues(first.drawDateTime, second.drawDateTime)
    }
}
