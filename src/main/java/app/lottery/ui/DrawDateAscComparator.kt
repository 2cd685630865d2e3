/*
 * Orders draws by drawDateTime with the earliest first; compareValues places draws with a null
 * date before any dated draw.
 */
package app.lottery.ui

import nl.jalsatra.android.core.openapi.models.Draw

class DrawDateAscComparator : Comparator<Draw> {
    override fun compare(first: Draw, second: Draw) = compareValues(first.drawDateTime, second.drawDateTime)
}
