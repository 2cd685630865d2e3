package app.error

import nl.jalsatra.android.core.error.Error

/** An Error of no known kind: the PIN screen shows it and keeps the session rather than starting the login over. */
class UnhandledError(exception: Throwable, errorMessage: String, errorTitle: String? = null) :
    Error(exception, errorMessage, errorTitle)
