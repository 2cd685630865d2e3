/*
 * Receives a list of participation-and-payment statuses and picks the first whose drawId matches
 * the given id. It then builds a product-order overview from the draw results at the given index
 * together with that status, and applies it to the view model.
 */
package app.tickets.ui

import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel
import app.productorder.DrawWithResults

internal class OverviewSubscriptionLookup(
    private val drawIndex: Int,
    private val drawId: String,
    private val overviewSource: DrawWithResults,
    private val viewModel: TicketsResultOverviewViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val participatingSubscriptions = p1 as List<ParticipationAndPaymentStatusByDraw>
        // When nothing matches, null is passed on to the factory.
        val draw = participatingSubscriptions.firstOrNull { it.drawId == drawId }
       val overview =
            ProductOrderOverview.ProductOrderFactory.fromMyDrawResults(
                overviewSource,
                drawIndex,
                draw
            )
        viewModel.applyOverview(overview)
    }
}
