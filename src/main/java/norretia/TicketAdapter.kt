/*
 * Shows each ordered ticket as three text lines: a numbered label, the ticket's numbers and a
 * price. The label and the price both depend on the ticket's add-on flag, and the price comes from
 * remote config rather than from the ticket. The diff callback compares whole tickets by equality.
 */
package norretia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TripleTextBinding
import app.format.formatPrice
import provider.ConfigProvider
import config.RemoteConfig
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.order.OrderTicket

class TicketAdapter(
    private val config: ConfigProvider<RemoteConfig>
) : ListAdapter<OrderTicket, RecyclerView.ViewHolder>(diffCallback) {

    class TicketViewHolder(val binding: TripleTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast holds because onCreateViewHolder returns a TicketViewHolder for every viewType.
         */
        with(holder as TicketViewHolder) {
            val item = getItem(position)
            binding.firstView.text = if (item.addOn) {
                // The label number comes from the list position plus one, so the first ticket is
                // 1. Reordering the list renumbers the tickets.
                itemView.context.getString(R.string.ticket_number_with_XL, position + 1)
            } else {
                itemView.context.getString(R.string.ticket_number, position + 1)
            }
            // joinToString uses its default ", " separator, so numbers 3, 17 and 25 show as "3,
            // 17, 25".
            binding.secondView.text = item.numbers.joinToString()

            // The configured price is divided by 100.00 before formatting, so a value of 250
            // becomes 2.5. The XL price is used only when addOn is set.
            binding.thirdView.text = (if (item.addOn) config.get().game.ticketPriceXL else config.get().game.ticketPrice)
                .div(100.00)
                .formatPrice()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = TripleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TicketViewHolder(viewBinding)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<OrderTicket>() {
            // Identity uses full equality, so a ticket with any changed field is treated as a
            // removed item plus an inserted one, not as an update.
            override fun areItemsTheSame(oldItem: OrderTicket, newItem: OrderTicket) = oldItem == newItem
            override fun areContentsTheSame(oldItem: OrderTicket, newItem: OrderTicket) = oldItem == newItem
        }
    }
}
