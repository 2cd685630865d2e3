/*
 * Lists order tickets, one bound row per ticket, each showing the ticket's numbers as a fully
 * selected number row.
 */
package app.ordersuccess

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleViewBinding
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.play.SelectedNumberRow

class TicketAdapter : ListAdapter<OrderTicket, TicketAdapter.BindingViewHolder<*>>(
        object : DiffUtil.ItemCallback<OrderTicket>() {
            override fun areItemsTheSame(oldItem: OrderTicket, newItem: OrderTicket): Boolean =
                    oldItem == newItem

            override fun areContentsTheSame(oldItem: OrderTicket, newItem: OrderTicket): Boolean =
                    oldItem == newItem
        }
) {

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = SingleViewBinding.inflate(layoutInflater, parent, false)

        return TicketViewHolder(binding)
    }

    class TicketViewHolder(
            private val binding: SingleViewBinding
    ) : BindingViewHolder<SingleViewBinding>(binding) {
        override fun bind(ticket: OrderTicket?, position: Int) {
            // A null ticket leaves the holder unchanged, so a recycled row keeps its previous
            // numbers.
            ticket?.let {
                // The maximum equals the number count, so every slot in the row is filled; the row
                // gets its own list copy.
                binding.contentView.setRow(
                        SelectedNumberRow(
                                maxSelectionCount = ticket.numbers.count(),
                                currentNumbers = ArrayList(ticket.numbers.toList())
                        )
                )
            }
        }
    }

    abstract class BindingViewHolder<B : ViewDataBinding>(binding: B) :
            RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(ticket: OrderTicket?, position: Int)
    }
}
