/*
 * Applies a prepared product-order overview to the view model one second later. The action is
 * posted on the view holder's root layout, so it runs on the UI thread.
 */
package app.tickets.ui

import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel

internal class PostOverviewAction(
    private val orderView: TicketsResultOverviewAdapter.CheckDrawResultViewHolder,
    private val viewModel: TicketsResultOverviewViewModel,
    private val overview: ProductOrderOverview
) : () -> Unit {
    override fun invoke() {
        orderView.binding.rootLayout.postDelayed(
                { viewModel.applyOverview(overview) }, 1000L
            )
    }
}
