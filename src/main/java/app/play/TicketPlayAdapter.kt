/*
 * Shows NumberChooserViewModel tickets in a RecyclerView, using list diffing to update rows. Items
 * count as the same when their ticketCount values match, and their contents as the same when they
 * are equal. Each row is inflated from tile_play_ticket through data binding, gets the adapter's
 * lifecycle owner and is wrapped in TicketViewHolder. Binding casts the holder to
 * BindingViewHolder, marks it as not recyclable and passes it the item and the lifecycle owner.
 */
package app.play

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.delotto.lotto.R
import app.databinding.ResultCardBinding as TilePlayTicketBinding
import app.play.NumberChooserViewModel

class TicketPlayAdapter(
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<NumberChooserViewModel, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<NumberChooserViewModel>() {
        override fun areItemsTheSame(
            oldItem: NumberChooserViewModel,
            newItem: NumberChooserViewModel
        ): Boolean {
            // Both ticketCount values must be non-null, or diffing throws.
            return oldItem.ticketCount.value!! == newItem.ticketCount.value!!
        }

        override fun areContentsTheSame(
            oldItem: NumberChooserViewModel,
            newItem: NumberChooserViewModel
        ): Boolean {
            // This uses the view model's equals, so whether rows are redrawn depends on how
            // NumberChooserViewModel defines equality.
            return oldItem == newItem
        }
    }
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<TilePlayTicketBinding>(
            layoutInflater,
            R.layout.tile_play_ticket,
            parent,
            false
        )
        // The first line assigns the binding's own owner to itself; the next line sets the
        // adapter's owner, so LiveData in the layout follows that lifecycle.
        binding.lifecycleOwner = binding.lifecycleOwner
        binding.setLifecycleOwner(lifecycleOwner)
        return TicketViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Every holder must extend BindingViewHolder, or this cast throws.
        val bindingViewHolder = holder as BindingViewHolder<*>
        // A holder marked not recyclable is kept out of RecyclerView's reuse pool, so a new holder
        // is created for each row instead of one bound to another item.
        bindingViewHolder.setIsRecyclable(false)
        val item = getItem(position)
        bindingViewHolder.bind(item, lifecycleOwner)
    }

    // Subclasses supply bind, which receives the item and lifecycle owner on each bind call.
    abstract class BindingViewHolder<B : ViewDataBinding>(
        root: B
    ) : RecyclerView.ViewHolder(root.getRoot()) {
        abstract fun bind(
            item: NumberChooserViewModel,
            lifecycleOwner: LifecycleOwner
        )
    }
}
