package runtime

/** Conversions of animated values. */
object ValueConversions {
    /** The whole pixels of an animated [value]. */
    fun fromFloat(value: Float): Int = value.toInt()
}
