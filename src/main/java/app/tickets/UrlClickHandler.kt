/*
 * Wraps OnStringListener as a function, passing each URL to its accept.
 */
package app.tickets

import app.tickets.ui.OnStringListener

class UrlClickHandler(private val listener: OnStringListener) : Function1<String, Unit> {
    override operator fun invoke(url: String) {
        listener.accept(url)
    }
}
