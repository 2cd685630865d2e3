package app.draws

/**
 * Checks if a value is non-negative
 *
 */
object NonNegativeCheck : (Long) -> Boolean {
    /**
     * Zero passes; only negative values are rejected.
     */
    override fun invoke(it: Long): Boolean = it >= 0
}
