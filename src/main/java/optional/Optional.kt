package optional

/**
 * A value that may be absent, for streams that cannot carry null: [Some] holds it, [None] stands for no value.
 */
sealed class Optional<out T> {
    abstract fun toNullable(): T?

    companion object {
        fun <T> wrap(value: T?): Optional<T> = if (value == null) None else Some(value)
    }
}

data class Some<out T>(val value: T) : Optional<T>() {
    override fun toNullable(): T = value
}

object None : Optional<Nothing>() {
    override fun toNullable(): Nothing? = null
}
