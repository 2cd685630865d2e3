/*
 * Shows win code strings in a RecyclerView, each item inflating the text label binding and showing
 * one string through setText; new lists arrive through submitList and are compared with the
 * DiffUtil callback below.
 */
package drawresult

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextLabelBinding as ItemSuperSaturdayDrawresultWincodeBinding

class WinCodeAdapter : ListAdapter<String, WinCodeAdapter.WinCodeViewHolder>(object : DiffUtil.ItemCallback<String>() {

    /**
     * Strings carry no separate identity, so both checks compare by equality and two equal codes
     * count as the same item.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem

}) {

    override fun onBindViewHolder(holder: WinCodeViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setText(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinCodeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val descriptionDataBinding = ItemSuperSaturdayDrawresultWincodeBinding.inflate(inflater, parent, false)
        return WinCodeViewHolder(descriptionDataBinding)
    }

    class WinCodeViewHolder(val binding: ItemSuperSaturdayDrawresultWincodeBinding) : RecyclerView.ViewHolder(binding.root)
}
