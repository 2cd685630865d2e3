package app.error

import nl.jalsatra.android.core.error.Error

/**
 * An Error mapped from a failed API answer: [errorModel] holds what the answer's body says, [recoverable] whether
 * trying again (e.g. logging in again) can succeed.
 */
class ApiError(
    exception: Throwable,
    errorMessage: String,
    errorTitle: String? = null,
    val errorModel: ErrorModel? = null,
    val recoverable: Boolean? = null,
) : Error(exception, errorMessage, errorTitle) {
    /** The body of a failed answer as far as the app reads it: whether the order is being rolled back. */
    class ErrorModel(val rollbackScheduled: Boolean?)
}
