package app.draws

/**
 * Filter to check if a value is non-negative.
 *
 */
object NonNegativeFilter : (Long) -> Boolean {
    /**
     * Zero passes; only negative values are rejected.
     */
    override fun invoke(it: Long): Boolean = it >= 0
}
