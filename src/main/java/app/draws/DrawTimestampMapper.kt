package app.draws

import com.auth0.android.request.internal.j_2

/**
 * Maps each value to one derived from drawTimestamp, or 0 when there is none.
 *
 */
class DrawTimestampMapper(private val drawTimestamp: Long?) : (Long) -> Any {
    /**
     * The input is ignored; the result is j_2.J(drawTimestamp) or 0L.
     */
    override fun invoke(it: Long): Any = if (drawTimestamp != null) j_2.J(drawTimestamp) else 0L
}
