/*
 * Sorts Draw items newest first by drawDateTime; a non-Draw element throws ClassCastException.
 */
package app.tickets

import nl.jalsatra.android.core.openapi.models.Draw

class DrawDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The arguments are swapped to get descending order, and because compareValues ranks null
        // lowest, a draw with a null date sorts last.
        return compareValues((o2 as Draw).drawDateTime, (o1 as Draw).drawDateTime)
    }
}
