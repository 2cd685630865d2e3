package nl.jalsatra.android.core.error

import java.io.Serializable

/**
 * An error as a screen shows it: the message and optional title for the user, with the throwable it came from.
 * Serializable, as the Auth0 login hands it on in an intent extra.
 */
open class Error(exception: Throwable, val errorMessage: String, val errorTitle: String? = null) : Serializable {
    val throwable: Throwable = exception
}
