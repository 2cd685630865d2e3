/*
 * Orders draws by drawDateTime with the latest first by swapping the arguments to compareValues,
 * so draws with a null date end up last.
 */
package app.lottery.ui

import nl.jalsatra.android.core.openapi.models.Draw

class DrawDateDescComparator : Comparator<Draw> {
    override fun compare(first: Draw, second: Draw) = compareValues(second.drawDateTime, first.drawDateTime)
}
