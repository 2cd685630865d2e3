package drawresult

import androidx.activity.r_2
import org.threeten.bp.OffsetDateTime
import java.util.Comparator

/**
 * The arguments go to r_2.u in swapped order, p1 before p0.
 */
class DrawDateComparator<T>:Comparator<OffsetDateTime>{
    override fun compare(p0: OffsetDateTime, p1: OffsetDateTime): Int {
        return r_2.u(p1, p0)
    }


}
