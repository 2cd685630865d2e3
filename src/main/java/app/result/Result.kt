/*
 * Holds an outcome as data, a throwable, or a loading flag.
 */
package app.result

sealed class Result<T>(){
    class Success<T>(val data: T) : Result<T>()
    class Failure<T>(val throwable: Throwable) : Result<T>()
    class Loading<T>(val isLoading: Boolean) : Result<T>()
}
