package tickets.overview

import androidx.recyclerview.widget.n_2
import nl.jalsatra.android.product.ProductOrderOverview

internal class TicketDiffCallback : n_2.f_2<ProductOrderOverview>() {

    override fun a(oldItem: ProductOrderOverview, newItem: ProductOrderOverview): Boolean =
        oldItem == newItem

    /**
     * Matching draw ids identify the same entry, even when other fields differ.
     */
    override fun b(oldItem: ProductOrderOverview, newItem: ProductOrderOverview): Boolean =
        oldItem.draw.drawId == newItem.draw.drawId
}
