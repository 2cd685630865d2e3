/*
 * Maps each tick to the stored epoch seconds passed through utcTimeInSeconds, or to 0 when no
 * epoch seconds were given.
 */
package app.lottery.ui

import app.lotto.extensions.utcTimeInSeconds

class NullableEpochSecondsMapper(private val epochSeconds: Long?) : (Long) -> Long {
    /**
     * Inside let, it refers to the stored epochSeconds and shadows the tick parameter.
     */
    override fun invoke(it: Long) = epochSeconds?.let { it.utcTimeInSeconds() } ?: 0L
}
