package app.midarex

import android.content.Context
import nl.jalsatra.android.product.ProductOrderOverviews
import app.draw.isOpenForSales
import config.RemoteConfig
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.product.ProductOrderOverview
import provider.ConfigProvider

class DrawResultItem(
    @JvmField val configRepository: ConfigProvider<RemoteConfig>,
    drawEnabled: Boolean,
    productOrderOverview: ProductOrderOverview
) : ProductOrderItem(productOrderOverview) {

    @JvmField val upcomingDraw: DrawResult = productOrderOverview.draw
    @JvmField val hasSubscription = ProductOrderOverviews.hasPartialSubscriptionTicket(productOrderOverview)
    private val isResultAvailable = ProductOrderOverviews.hasUnpaidSepaTicket(productOrderOverview)
    val openForSales = hasSubscription && upcomingDraw.isOpenForSales() && !isResultAvailable
    @JvmField val paymentFailed: Boolean = hasSubscription && isResultAvailable
    val linkEvent = SingleLiveEvent<String>()
    /**
     * The first argument is ignored. Only the link is forwarded to linkEvent.
     */
    @JvmField
    val linkHandler: (String, String) -> Unit = { _, link ->
        linkEvent.value = link
    }
    /**
     * With draw enabled this reduces to isOpenForSales() && (!hasSubscription || isResultAvailable): the buy
     * button shows while the draw is on sale and no subscription plays it, or its payment failed.
     */
    @JvmField val showActionButton = when {
        !drawEnabled -> false
        (paymentFailed || !openForSales) && upcomingDraw.isOpenForSales() -> true
        else -> false
    }

    /** The draw's date row shows when the draw has a date; its text is [drawCountText], as on the other ticket cards. */
    @JvmField val showDrawTime = upcomingDraw.drawDateTime != null

    fun getDrawTimeText(context: Context): String = drawCountText(context)
}
