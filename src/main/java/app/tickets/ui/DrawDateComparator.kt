package app.tickets.ui

import java.util.Comparator
import nl.jalsatra.android.core.openapi.models.Draw

/**
 * Compares [Draw] instances and sorts draw dates with latest dates first.
 */
class DrawDateComparator : Comparator<Draw> {
    override fun compare(
        o1: Draw,
        o2: Draw
    ): Int {
        // The arguments are swapped, so later dates come first. Draws with a null date sort last.
        return compareValues(
            o2.drawDateTime,
            o1.drawDateTime
        )
    }
}
