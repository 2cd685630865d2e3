package app.play

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BallRowBinding
import app.lotto.extensions.setClickActionLabel
import nl.delotto.lotto.R

/**
 * Data binding RecyclerView adapter for a list of [SelectableNumber]s.
 */
internal class SelectableNumberAdapter :
    ListAdapter<SelectableNumber, SelectableNumberAdapter.SelectableNumberViewHolder>(
        object : DiffUtil.ItemCallback<SelectableNumber>() {
            /**
             * Compares only isSelected; two rows with different numbers but equal selection match
             * here.
             */
            override fun areContentsTheSame(
                oldItem: SelectableNumber,
                newItem: SelectableNumber
            ): Boolean {
                return oldItem.isSelected == newItem.isSelected
            }

            /**
             * Compares only the number; a change in selection does not affect this check.
             */
            override fun areItemsTheSame(
                oldItem: SelectableNumber,
                newItem: SelectableNumber
            ): Boolean {
                return oldItem.number == newItem.number
            }
        }
    ) {

    /** Uses the position as the item id. */
    override fun getItemId(position: Int): Long {
        // Ids follow the position, so a number shown in another slot gets a different id.
        return position.toLong()
    }

    /**
     * Creates new [SelectableNumberViewHolder]s (invoked by the layout manager) and passes
     * them the adapter's selection listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableNumberViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: BallRowBinding =
            BallRowBinding.inflate(layoutInflater, parent, false)
        // The listener is read once here; a holder created before selectionListener is set keeps
        // null and its clicks do nothing.
        return SelectableNumberViewHolder(binding, selectionListener)
    }

    /**
     * Binds each number view model object (contains the required data) to each view holder.
     * Also binds each view holder with it's interactive behaviour by attaching the adapter's
     * click listener callback and providing it with the current instance of the clicked object.
     */
    override fun onBindViewHolder(holder: SelectableNumberViewHolder, position: Int) {
        val lottoNumber = getItem(position)
        holder.binding.apply {
            root.isSelected = lottoNumber.isSelected
            isSelected = lottoNumber.isSelected
            isUnselected = !lottoNumber.isSelected
            number = lottoNumber.number
            // Reports the item captured at bind time with the selection the tap asks for (a chosen
            // number is removed, another one added), so a holder bound again reports its new item.
            root.setOnClickListener { holder.listener?.onSelectionChanged(lottoNumber.copy(isSelected = !lottoNumber.isSelected)) }
            val label = root.context.getString(R.string.content_description_selection)
            root.setClickActionLabel(label)
        }
    }

    /**
     * View holder implementation holding the binding for the row item as well as a reference to
     * the click listener.
     *
     * @property binding Low-level access to the row views
     * @property listener Nullable reference to the adapter's click listener
     */
    class SelectableNumberViewHolder(
        val binding: BallRowBinding,
        val listener: SelectionListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }

    /** Listener to handle the click listener of the adapters items. */
    fun interface SelectionListener {
        /**
         * Callback method for the click listener on the adapter's items.
         *
         * @param number Clicked/selected number
         */
        fun onSelectionChanged(number: SelectableNumber)
    }

    // Set this before the RecyclerView creates holders; later changes do not reach holders that
    // already exist.
    var selectionListener: SelectionListener? = null
}
