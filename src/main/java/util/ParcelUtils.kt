package util

/** Names the display contexts a ticket row is shown in, for messages; unknown ones by number. */
object ParcelUtils {
    fun nameOf(displayContext: Int): String = when (displayContext) {
        1 -> "PLAY"
        2 -> "NUMBER_CHOOSER"
        else -> displayContext.toString()
    }
}
