package optional

/**
 * A value or its absence, for Rx streams, which cannot carry null; [None] is the absent value.
 */
open class Optional<out T>(private val value: T?) {

    fun toNullable(): T? = value

    companion object {
        fun <T> wrap(value: T?): Optional<T> = if (value == null) None else Optional(value)
    }
}
