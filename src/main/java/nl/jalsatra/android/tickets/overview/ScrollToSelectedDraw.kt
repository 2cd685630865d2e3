package nl.jalsatra.android.tickets.overview

import android.view.View
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.product.ProductOrderOverview

/**
 * Shows both overlays, fading them to full alpha over 100 ms. It then passes the position of each
 * entry matching the selected draw id to carousel.smoothScrollToPosition.
 */
class ScrollToSelectedDraw(
    private val carouselView: CarouselFrameView,
    private val overviews: List<ProductOrderOverview>,
    private val drawNavigationItems: List<DrawNavigationData>,
) : (ProductOrderOverview) -> Unit {
    override fun invoke(selectedOverview: ProductOrderOverview): Unit {
        carouselView.binding.primaryOverlay.visibility = View.VISIBLE
        carouselView.binding.secondaryOverlay.visibility = View.VISIBLE
        carouselView.binding.secondaryOverlay.animate().setDuration(100L).alpha(1f)
        carouselView.binding.primaryOverlay.animate().setDuration(100L).alpha(1f)

        val drawResult = selectedOverview.draw

        var index = 0
        // Positions come from overviews when it is non-empty, otherwise from drawNavigationItems.
        // If nothing matches, smoothScrollToPosition is never called.
        if (overviews.isNotEmpty()) {
            for (overview in overviews) {
                if (overview.draw.drawId == drawResult.drawId) {
                    carouselView.binding.carousel.smoothScrollToPosition(index)
                }
                index++
            }
        } else {
            for (overview in drawNavigationItems) {
                if (drawResult.drawId == overview.draw.drawId) {
                    carouselView.binding.carousel.smoothScrollToPosition(index)
                }
                index++
            }
        }
    }
}
