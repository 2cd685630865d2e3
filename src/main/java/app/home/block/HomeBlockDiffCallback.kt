/*
 * Both checks use full equality, so any changed field makes RecyclerView treat a row as removed
 * and re-inserted, not updated.
 */
package app.home.block

import androidx.recyclerview.widget.DiffUtil

class HomeBlockDiffCallback : DiffUtil.ItemCallback<HomeBlockContent>() {
    override fun areItemsTheSame(oldItem: HomeBlockContent, newItem: HomeBlockContent): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: HomeBlockContent, newItem: HomeBlockContent): Boolean {
        return oldItem == newItem
    }
}
