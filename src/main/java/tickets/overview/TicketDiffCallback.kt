/*
 * Decides for DiffUtil whether two draw overviews are the same row and whether that row needs
 * rebinding.
 */
package tickets.overview

import androidx.recyclerview.widget.DiffUtil
import nl.jalsatra.android.product.ProductOrderOverview

internal class TicketDiffCallback : DiffUtil.ItemCallback<ProductOrderOverview>() {

    override fun areContentsTheSame(oldItem: ProductOrderOverview, newItem: ProductOrderOverview): Boolean =
        oldItem == newItem

    /**
     * Rows are matched by draw id alone, so a changed overview for the same draw updates its row
     * in place.
     */
    override fun areItemsTheSame(oldItem: ProductOrderOverview, newItem: ProductOrderOverview): Boolean =
        oldItem.draw.drawId == newItem.draw.drawId
}
