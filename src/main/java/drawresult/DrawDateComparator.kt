package drawresult

import org.threeten.bp.OffsetDateTime
import java.util.Comparator

/**
 * The arguments go to compareValues in swapped order, p1 before p0.
 */
class DrawDateComparator<T>:Comparator<OffsetDateTime>{
    override fun compare(p0: OffsetDateTime, p1: OffsetDateTime): Int {
        return compareValues(p1, p0)
    }


}
