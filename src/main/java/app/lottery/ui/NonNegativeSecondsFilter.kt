/*
 * Stream predicate that keeps zero and positive second counts and drops negative ones.
 */
package app.lottery.ui

object NonNegativeSecondsFilter : (Long) -> Boolean {
    override fun invoke(seconds: Long) = seconds >= 0L
}
