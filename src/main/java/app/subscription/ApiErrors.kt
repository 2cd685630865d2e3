/*
 * Two throwable types that keep network failures apart from parse failures.
 */
package app.subscription

abstract class ApiErrors {
    class NetworkError(message: String?) : Throwable(message)
    class ParseError(message: String?) : Throwable(message)
}
