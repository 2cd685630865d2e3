package app.error

import nl.jalsatra.android.core.error.Error

/**
 * An Error the user can retry; the screen that shows it sets [retryable] once it offers the retry.
 */
class RetryableError(exception: Throwable, errorMessage: String, errorTitle: String? = null) :
    Error(exception, errorMessage, errorTitle) {
    var retryable = false
}
