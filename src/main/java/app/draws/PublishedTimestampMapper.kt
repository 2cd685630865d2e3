package app.draws

import app.lotto.extensions.utcTimeInSeconds

/**
 * Maps each value to one derived from publishedTimestamp, or 0 when there is none.
 *
 */
class PublishedTimestampMapper(private val publishedTimestamp: Long?) : (Long) -> Any {
    /**
     * The input is ignored; the result is publishedTimestamp.utcTimeInSeconds() or 0L.
     */
    override fun invoke(it: Long): Any = if (publishedTimestamp != null) publishedTimestamp.utcTimeInSeconds() else 0L
}
