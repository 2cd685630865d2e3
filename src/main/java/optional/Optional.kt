package optional

/**
 * A value that may be absent, for streams that cannot carry null: [Some] holds it, [None] stands
 * for no value.
 */
sealed class Optional<out T> {
    abstract fun toNullable(): T?

    /** The held value, or null; the name the cache readers use. */
    fun value(): T? = toNullable()

    companion object {
        fun <T> wrap(value: T?): Optional<T> = if (value == null) None else Some(value)
    }
}

data class Some<out T>(private val item: T) : Optional<T>() {
    override fun toNullable(): T = item
}

object None : Optional<Nothing>() {
    override fun toNullable(): Nothing? = null
}
