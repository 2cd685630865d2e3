package app.retail.codes

/**
 * Returns true when the list is not empty.
 */
object NonEmptyListPredicate : (List<*>) -> Boolean {

    /**
     * Star projection accepts a list of any element type.
     */
    override fun invoke(list: List<*>): Boolean {
        return !list.isEmpty()
    }
}
