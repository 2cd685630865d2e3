package ticket.result

import draws.isChristmasTime
import featureFlags.FeatureFlagRegistry
import flags.FeatureFlag
import nl.jalsatra.android.product.ProductOrderOverview

object IsChristmasOrder : (ProductOrderOverview) -> Boolean {
    override fun invoke(overview: ProductOrderOverview): Boolean {
        // The draw date decides first; the CHRISTMAS_TIME flag only matters outside that period.
        return if (overview.draw.isChristmasTime()) {
            true
        } else {
            FeatureFlagRegistry.resolveFlag(FeatureFlag.CHRISTMAS_TIME)
        }
    }
}
