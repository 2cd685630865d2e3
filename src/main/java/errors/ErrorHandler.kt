package errors

import android.content.Context
import logging.Logger
import nl.jalsatra.android.core.error.Error

/**
 * Errors that the app handles apart from the screen that has them; the screen shows an error only when [handle]
 * leaves it. No kind of error is handled apart in this app: each is logged when [report] is asked and left to the screen.
 */
object ErrorHandler {
    @JvmStatic
    fun handle(error: Error, context: Context?, report: Boolean): Boolean {
        if (report) Logger.error(error.throwable, error.errorMessage)
        return false
    }
}
