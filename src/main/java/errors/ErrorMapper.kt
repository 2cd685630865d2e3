package errors

import android.content.Context
import errorcode.ErrorCode
import logging.Logger
import nl.jalsatra.android.core.error.Error

/**
 * Turns a Throwable into the Error a screen shows (its message, or for an ApiError the answer's body, with the
 * throwable kept), and reports errors to the log.
 */
class ErrorMapper(@JvmField val context: Context) {
    fun map(exception: Throwable) =
        Error(exception, (exception as? ApiError)?.errorBody ?: exception.localizedMessage ?: exception.toString())

    fun mapError(throwable: Throwable) = map(throwable)

    fun toError(error: Throwable) = map(error)

    fun report(error: Error) = Logger.error(error.throwable, error.errorMessage)

    /** The error for a failure that the app found itself, with the message that [code] names. */
    fun map(exception: Throwable, code: ErrorCode) = Error(exception, context.getString(code.type.message))

    /** The error of a failed order: the answer's text when it has one. */
    fun mapError(throwable: Throwable, errorBody: String?) = if (errorBody.isNullOrEmpty()) map(throwable) else Error(throwable, errorBody)
}
