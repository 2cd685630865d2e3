package nl.jalsatra.android.core.error

/**
 * An error as a screen shows it: the message and optional title for the user, with the throwable it came from.
 */
open class Error(exception: Throwable, val errorMessage: String, val errorTitle: String? = null) {
    val throwable: Throwable = exception
}
