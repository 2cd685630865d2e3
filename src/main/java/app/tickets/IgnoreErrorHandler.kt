/*
 * Error callback that swallows every Throwable, without logging or rethrowing.
 */
package app.tickets

object IgnoreErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {}
}
