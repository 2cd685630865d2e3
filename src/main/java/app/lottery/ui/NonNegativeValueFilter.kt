/*
 * Predicate that passes values of zero or more, so -1 fails and 0 passes.
 */
package app.lottery.ui

object NonNegativeValueFilter : (Long) -> Boolean {
    override fun invoke(it: Long) = it >= 0L
}
