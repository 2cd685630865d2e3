package text

/**
 * String checks for Java callers.
 */
object StringExtensions {
    /** True when the text is empty or holds only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
