/*
 * Callback contract with one no-argument, no-result method, onTicketsUpdated.
 */
package app.tickets

interface TicketsUpdateListener {
    fun onTicketsUpdated()
}
