package drawresult

import org.threeten.bp.OffsetDateTime
import java.util.Comparator

/**
 * The arguments go to compareValues in swapped order, p1 before p0.
 */
class DrawDateComparator<T : OffsetDateTime?>:Comparator<T>{
    override fun compare(p0: T, p1: T): Int {
        return compareValues(p1, p0)
    }


}
