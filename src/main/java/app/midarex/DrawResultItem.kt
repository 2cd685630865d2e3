package app.midarex

import nl.jalsatra.android.product.ProductOrderOverviews
import app.draw.isOpenForSales
import config.RemoteConfig
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.product.ProductOrderOverview
import provider.ConfigProvider

class DrawResultItem(
    val config: ConfigProvider<RemoteConfig>,
    drawEnabled: Boolean,
    productOrderOverview: ProductOrderOverview
) : ProductOrderItem(productOrderOverview) {

    val drawResult: DrawResult = productOrderOverview.draw
    private val isDrawn = ProductOrderOverviews.hasPartialSubscriptionTicket(productOrderOverview)
    private val isResultAvailable = ProductOrderOverviews.hasUnpaidSepaTicket(productOrderOverview)
    val openForSales = isDrawn && drawResult.isOpenForSales() && !isResultAvailable
    val resultsAvailable: Boolean = isDrawn && isResultAvailable
    val linkEvent = SingleLiveEvent<String>()
    /**
     * The first argument is ignored. Only the link is forwarded to linkEvent.
     */
    val linkHandler: (String, String) -> Unit = { _, link ->
        linkEvent.value = link
    }
    /**
     * With draw enabled this reduces to isOpenForSales() && (!isDrawn || isResultAvailable). For
     * example, it is true when isDrawn is false or a result exists, and false when drawn but no
     * result is available.
     */
    val showButton = when {
        !drawEnabled -> false
        (resultsAvailable || !openForSales) && drawResult.isOpenForSales() -> true
        else -> false
    }
}
