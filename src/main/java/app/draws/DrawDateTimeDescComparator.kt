/*
 * Sorts values as OffsetDateTime with the latest first by swapping the compareValues arguments;
 * any other type throws ClassCastException.
 */
package app.draws

import org.threeten.bp.OffsetDateTime
import java.util.Comparator

/**
 * Comparator for date-times, descending.
 */
class DrawDateTimeDescComparator<T> : Comparator<T> {
    override fun compare(lhsDrawDateTime: T, rhsDrawDateTime: T):Int = compareValues(rhsDrawDateTime as OffsetDateTime, lhsDrawDateTime as OffsetDateTime)
}
