package nl.jalsatra.android.core.api

/**
 * The outcome of one API call kept as a value, so a zip of several calls completes when one fails: its data or its error.
 */
sealed class ApiResult<out T> {
    class Data<out T>(val data: T) : ApiResult<T>()

    class Error(val throwable: Throwable) : ApiResult<Nothing>()
}
