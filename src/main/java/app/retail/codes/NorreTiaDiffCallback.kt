/*
 * Gives ListAdapter its identity and content checks for the mixed list of Header and ItemRow
 * entries. Headers count as the same item when their titles match. Every other pair is compared by
 * equality.
 */
package app.retail.codes

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class NorreTiaDiffCallback : DiffUtil.ItemCallback<Any>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Neither Header nor ItemRow overrides equals, so == compares references. A fresh Header
        // with the same title is the same item but has different contents, so it is rebound. A
        // recreated ItemRow counts as a new item.
        return if (oldItem is RetailCodesAdapter.Header && newItem is RetailCodesAdapter.Header) {
            oldItem.title == newItem.title
        } else {
            oldItem == newItem
        }
    }
}
