/*
 * DiffUtil callback for untyped items that treats two items as the same item, and as unchanged,
 * only when equals reports them equal.
 */
package app.tickets.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class DrawDiffCallback : DiffUtil.ItemCallback<Any>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem == newItem
}
