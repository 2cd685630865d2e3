/*
 * Error handler that ignores every throwable it receives.
 */
package app.tickets.ui

val DiscardErrorHandler: (Throwable) -> Unit = {}
