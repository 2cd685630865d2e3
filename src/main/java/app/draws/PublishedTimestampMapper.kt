package app.draws

import com.auth0.android.request.internal.j_2

/**
 * Maps each value to one derived from publishedTimestamp, or 0 when there is none.
 *
 */
class PublishedTimestampMapper(private val publishedTimestamp: Long?) : (Long) -> Any {
    /**
     * The input is ignored; the result is j_2.J(publishedTimestamp) or 0L.
     */
    override fun invoke(it: Long): Any = if (publishedTimestamp != null) j_2.J(publishedTimestamp) else 0L
}
