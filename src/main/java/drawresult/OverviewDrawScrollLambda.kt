package drawresult

import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.product.ProductOrderOverview

/**
 * Finds the picked draw in allDates by drawId; with no match nothing happens, and each match is
 * passed to smoothScrollToPosition, so the carousel settles on it and selects its draw.
 */
class OverviewDrawScrollLambda(private val allDates : List<DrawNavigationData>, private val fragment: DrawResultFragment):(ProductOrderOverview) -> Unit {
    override fun invoke(p1: ProductOrderOverview) {
        allDates.forEachIndexed { index, drawNavigationData ->
            if(drawNavigationData.draw.drawId == p1.draw.drawId) fragment.requireBinding().carouselView.binding.carousel.smoothScrollToPosition(index)
        }
    }
}
