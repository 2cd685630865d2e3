package errors

import android.content.Context
import app.error.RetryableError
import app.session.SessionService
import errorcode.ErrorCode
import logging.Logger
import nl.jalsatra.android.core.error.Error

/**
 * Turns a Throwable into the Error a screen shows (its message, with the throwable kept; a failed answer, ApiError,
 * becomes an app.error.ApiError with the answer's body as its message), and reports errors to the log.
 */
class ErrorMapper(@JvmField val context: Context) {
    fun map(exception: Throwable) = when (exception) {
        is ApiError -> app.error.ApiError(exception, exception.errorBody ?: exception.toString())
        // A 409 (code 0: the credentials changed); the relogin's other failures carry the answer's status as their code.
        is SessionService.CodedSessionException if exception.code == 0 -> RetryableError(exception, exception.body.orEmpty()).apply { retryable = true }
        // 410: the server removed the PIN after too many wrong tries; 403: it refuses the player's relogin outright.
        is SessionService.CodedSessionException if exception.code == 410 -> Error(SessionService.PinRemovedException(), exception.body.orEmpty())
        is SessionService.CodedSessionException if exception.code == 403 -> Error(SessionService.LoginFailedException(), exception.body.orEmpty())
        else -> Error(exception, exception.localizedMessage ?: exception.toString())
    }

    fun mapError(throwable: Throwable) = map(throwable)

    fun toError(error: Throwable) = map(error)

    fun report(error: Error) = Logger.error(error.throwable, error.errorMessage)

    /** The error for a failure that the app found itself, with the message that [code] names. */
    fun map(exception: Throwable, code: ErrorCode) = Error(exception, context.getString(code.type.message))

    /** The error of a failed order: the answer's text when it has one. */
    fun mapError(throwable: Throwable, errorBody: String?) = if (errorBody.isNullOrEmpty()) map(throwable) else Error(throwable, errorBody)
}
