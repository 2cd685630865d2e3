/*
 * Tells ListAdapter when TicketsAdapter rows are the same item and when they need rebinding. Two
 * rows of the same ticket class count as the same item when their orders' draws share a drawId.
 */
package app.tickets

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import app.tickets.TicketsAdapter.NoTickets
import app.tickets.TicketsAdapter.Tickets
import app.tickets.TicketsAdapter.TicketsPublished
import app.tickets.TicketsAdapter.TicketsPublishedChecked

class TicketsDiffCallback : DiffUtil.ItemCallback<Any>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // The TicketsAdapter item classes do not override equals, so this is true only for the
        // same instance, and a rebuilt item is always rebound.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is NoTickets && newItem is NoTickets) {
            val orderA = oldItem.order
            val orderB = newItem.order
            return orderA.draw.drawId == orderB.draw.drawId
        } else if (oldItem is TicketsPublished && newItem is TicketsPublished) {
            val orderA = oldItem.order
            val orderB = newItem.order
            return orderA.draw.drawId == orderB.draw.drawId
        } else if (oldItem is TicketsPublishedChecked && newItem is TicketsPublishedChecked) {
            val orderA = oldItem.order
            val orderB = newItem.order
            return orderA.draw.drawId == orderB.draw.drawId
        } else if (oldItem is Tickets && newItem is Tickets) {
            val orderA = oldItem.order
            val orderB = newItem.order
            return orderA.draw.drawId == orderB.draw.drawId
        }
        // LoggedOut rows and pairs of different classes fall back to equality, so a row that
        // changes class is removed and inserted rather than updated.
        return oldItem == newItem
    }
}
