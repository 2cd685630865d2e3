package app.draws

import app.lotto.extensions.utcTimeInSeconds

/**
 * Maps each value to one derived from drawTimestamp, or 0 when there is none.
 *
 */
class DrawTimestampMapper(private val drawTimestamp: Long?) : (Long) -> Any {
    /**
     * The input is ignored; the result is drawTimestamp.utcTimeInSeconds() or 0L.
     */
    override fun invoke(it: Long): Any = if (drawTimestamp != null) drawTimestamp.utcTimeInSeconds() else 0L
}
