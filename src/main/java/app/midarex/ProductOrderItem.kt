/*
 * Base view model for an order card. It keeps the order overview and sets the holiday look when
 * the draw falls at Christmas or a develop flag forces it. It also builds the draw-count line that
 * subclasses reuse.
 */
package app.midarex

import android.content.Context
import androidx.lifecycle.ViewModel
import app.draw.isChristmasTime
import app.format.FormatUtils
import featureFlags.FeatureFlagRegistry
import develop.flags.DevelopFeatureFlag
import nl.delotto.lotto.R
import nl.jalsatra.android.product.ProductOrderOverview

abstract class ProductOrderItem(
    productOrderOverview: ProductOrderOverview
) : ViewModel() {
    val overview: ProductOrderOverview = productOrderOverview

    val christmasTime: Boolean =
        overview.draw.isChristmasTime() || FeatureFlagRegistry.resolveFlag(DevelopFeatureFlag.CHRISTMAS_TIME)

    fun drawCountText(context: Context): String {
        val dateText = FormatUtils.formatDate(overview.draw.drawDateTime)
        // Counts 1 to 5 each have their own string. Any other count, including 0 or above 5, falls
        // back to the _0 string with the same date.
        return when (overview.drawCount) {
            1 -> context.getString(R.string.my_tickets_draw_count_1, dateText)
            2 -> context.getString(R.string.my_tickets_draw_count_2, dateText)
            3 -> context.getString(R.string.my_tickets_draw_count_3, dateText)
            4 -> context.getString(R.string.my_tickets_draw_count_4, dateText)
            5 -> context.getString(R.string.my_tickets_draw_count_5, dateText)
            else -> context.getString(R.string.my_tickets_draw_count_0, dateText)
        }
    }
}
