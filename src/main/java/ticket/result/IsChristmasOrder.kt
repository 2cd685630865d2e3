/*
 * Reports whether an order counts as a Christmas order. It is true when the draw is in Christmas
 * time, and otherwise the DevelopFeatureFlag.CHRISTMAS_TIME flag decides.
 */
package ticket.result

import app.draw.isChristmasTime
import featureFlags.FeatureFlagRegistry
import develop.flags.DevelopFeatureFlag
import nl.jalsatra.android.product.ProductOrderOverview

object IsChristmasOrder : (ProductOrderOverview) -> Boolean {
    override fun invoke(overview: ProductOrderOverview): Boolean {
        return if (overview.draw.isChristmasTime()) {
            true
        } else {
            FeatureFlagRegistry.resolveFlag(DevelopFeatureFlag.CHRISTMAS_TIME)
        }
    }
}
