/*
 * Lists each distinct payment type as a row and inserts the selected type's options as sub-rows
 * directly below that row, so positions mix both kinds. selectedPosition and subItemCount hold
 * that layout and are shared by the item count, the view types and the binding; setSelectedType
 * only sets the count, and the caller must then insert the rows. collapse resets both values
 * before notifying the removal, and a tapped option is sent to onOptionSelected.
 */
package app.payment.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArrowIconBinding
import app.databinding.ArrowItemBinding
import items.ArrowItem
import items.RowItem
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.payment.PaymentOption

/**
 * The deposit screen's payment methods: one row per method type; the selected type unfolds its options (the iDEAL
 * banks) below it, and a tap on one of them hands it to [onOptionSelected].
 */
class PaymentOptionsAdapter(
    private val options: List<PaymentOption>,
    private val onOptionSelected: (PaymentOption?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Types keep the order in which they first appear, e.g. options IDEAL, IDEAL, CARD give IDEAL,
     * CARD.
     */
    private val types = options.map { it.type }.distinct()
    private var selectedType: PaymentOption.Type? = null
    /**
     * -1 means no type row is open; both fields are public and writable from outside the adapter.
     */
    @JvmField var selectedPosition = -1
    @JvmField var subItemCount = 0
    var selectedOption: PaymentOption? = null
        private set

    class OptionViewHolder(val binding: ArrowItemBinding) : RecyclerView.ViewHolder(binding.root)

    class SubOptionViewHolder(val binding: ArrowIconBinding) : RecyclerView.ViewHolder(binding.root)

    private fun subOptions() = options.filter { it.type == selectedType }

    /** Selects [type] (null: none); its options show once the caller inserts them below the type's row. */
    fun setSelectedType(type: PaymentOption.Type?) {
        selectedType = type
        // Set before the caller inserts rows, so getItemCount already counts them when
        // RecyclerView asks.
        subItemCount = if (type == null) 0 else subOptions().size
        selectedOption = null
        // Any earlier pick is cleared and the callback receives null, so a new type starts with no
        // option chosen.
        onOptionSelected(null)
    }

    /** Folds the open type's options away. */
    fun collapse() {
        val position = selectedPosition
        val count = subItemCount
        // Reset before the notify calls, so the count RecyclerView reads afterwards already
        // excludes the removed rows.
        selectedPosition = -1
        subItemCount = 0
        if (position >= 0) {
            notifyItemChanged(position)
            if (count > 0) notifyItemRangeRemoved(position + 1, count)
        }
    }

    /**
     * For example, 2 types with the first open over 2 options gives 4 items.
     */
    override fun getItemCount() = types.size + if (selectedPosition >= 0) subItemCount else 0

    private fun isSubItem(position: Int) = selectedPosition >= 0 && position > selectedPosition && position <= selectedPosition + subItemCount

    override fun getItemViewType(position: Int) = if (isSubItem(position)) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            SubOptionViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_deposit_payment_method_child, parent, false))
        } else {
            OptionViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_deposit_payment_method_group, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SubOptionViewHolder -> {
                // For example, position 2 with selectedPosition 0 reads sub-option 1.
                val option = subOptions()[position - selectedPosition - 1]
                val check = if (option == selectedOption) ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_check) else null
                holder.binding.setItem(ArrowItem(check, option.name))
                holder.binding.executePendingBindings()
                holder.itemView.setOnClickListener {
                    selectedOption = option
                    onOptionSelected(option)
                    // Rebinds every sub-row so the check mark moves to the tapped option.
                    notifyItemRangeChanged(selectedPosition + 1, subItemCount)
                }
            }
            is OptionViewHolder -> {
                // Type rows below the open one shift by subItemCount: types IDEAL, CARD, open at 0
                // with 2 options, put position 3 at 3 - 2 = 1, CARD.
                val type = types[if (selectedPosition in 0 until position) position - subItemCount else position]
                // Any type other than IDEAL shows as the credit card row, without an icon.
                holder.binding.setViewModel(
                    if (type == PaymentOption.Type.IDEAL) RowItem(R.string.deposit_ideal, R.drawable.ic_ideal) else RowItem(R.string.deposit_creditcard, 0)
                )
                holder.binding.executePendingBindings()
                holder.itemView.setOnClickListener(PaymentOptionClickListener(this, holder, type))
            }
        }
    }
}
