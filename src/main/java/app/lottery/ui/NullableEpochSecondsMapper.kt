package app.lottery.ui

import com.auth0.android.request.internal.j_2

/**
 * Ignores the tick, and a null epochSeconds yields 0 on every emission.
 */
class NullableEpochSecondsMapper(private val epochSeconds: Long?) : (Long) -> Long {
    override fun invoke(it: Long) = epochSeconds?.let { j_2.J(it) } ?: 0L
}
