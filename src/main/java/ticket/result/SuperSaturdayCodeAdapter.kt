/*
 * Lists ActivatedCode items, where each code is shown bold white when activated and regular black
 * when not. When dimUnselected is set, codes that are not activated are also drawn at half
 * opacity. DiffUtil treats two items as the same entry when their code matches, and as having the
 * same contents only when code and isActivated both match.
 */
package ticket.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemSuperSaturdayCodeBinding
import nl.delotto.lotto.R

class SuperSaturdayCodeAdapter(val dimUnselected: Boolean) :
    ListAdapter<ActivatedCode, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ActivatedCode>() {
        override fun areContentsTheSame(oldItem: ActivatedCode, newItem: ActivatedCode) = oldItem == newItem
        override fun areItemsTheSame(oldItem: ActivatedCode, newItem: ActivatedCode) = oldItem.code == newItem.code
    }) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CodeViewHolder).run {
            val code = getItem(position).code
            binding.model = code
            val isActivated = getItem(position).isActivated
            // Both branches set isActivated, because views are recycled and can keep the state
            // from a code bound to them before.
            val style = if (isActivated) {
                binding.root.isActivated = true
                R.style.AppTheme_TextAppearance_Body_Bold_White
            } else {
                binding.root.isActivated = false
                R.style.AppTheme_TextAppearance_Body_Regular_Black
            }

            // When dimUnselected is false, alpha is not touched, so it stays at its inflated
            // value.
            if (dimUnselected) {
                binding.root.alpha = if (isActivated) 1.0f else 0.5f
            }
            binding.textView.setTextAppearance(style)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CodeViewHolder(
            ItemSuperSaturdayCodeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class CodeViewHolder(val binding: ItemSuperSaturdayCodeBinding) : RecyclerView.ViewHolder(binding.root)
}
