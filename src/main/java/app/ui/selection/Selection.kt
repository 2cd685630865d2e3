package app.ui.selection

/**
 * A selection whose start and end anchors are unset and whose handles are not crossed.
 * Hashing it always fails.
 */
class Selection {
    /**
     * Every Selection equals every other, because there is no state to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Selection) return false
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "Selection(start=null, end=null, handlesCrossed=false)"
    }
}
