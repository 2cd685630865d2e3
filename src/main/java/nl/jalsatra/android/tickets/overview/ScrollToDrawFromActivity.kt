/*
 * Scrolls the draw-navigation carousel of a TicketsResultOverviewActivity to the selected
 * overview's draw. The draw is matched by drawId against overviews, or against drawNavigationItems
 * when overviews is empty.
 */
package nl.jalsatra.android.tickets.overview

import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.product.ProductOrderOverview

class ScrollToDrawFromActivity(
    private val overviews: List<ProductOrderOverview>,
    private val drawNavigationItems: List<DrawNavigationData>,
    private val activity: TicketsResultOverviewActivity,
) : (ProductOrderOverview) -> Unit {
    override fun invoke(selectedOverview: ProductOrderOverview): Unit {
        val drawResult = selectedOverview.draw

        var index = 0
        if (overviews.isNotEmpty()) {
            for (overview in overviews) {
                if (overview.draw.drawId == drawResult.drawId) {
                    // Each matching entry issues its own scroll call, and with no match nothing
                    // scrolls. For example, a match at the third entry scrolls to position 2.
                    activity.binding.drawNavigation.binding.carousel.smoothScrollToPosition(index)
                }
                index++
            }
        } else {
            for (overview in drawNavigationItems) {
                if (drawResult.drawId == overview.draw.drawId) {
                    activity.binding.drawNavigation.binding.carousel.smoothScrollToPosition(index)
                }
                index++
            }
        }
    }
}
