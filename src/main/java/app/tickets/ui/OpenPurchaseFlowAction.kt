package app.tickets.ui

import app.play.IntentHandler
import nl.jalsatra.android.play.PlayActivity

/**
 * On an open-for-sales event, hands the play screen's intent to [purchaseFlowListener] so the user can buy
 * tickets for the draw.
 */
internal class OpenPurchaseFlowAction(
    private val purchaseFlowListener: IntentHandler,
    private val holder: TicketsResultOverviewAdapter.NotPlayingViewHolder
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        purchaseFlowListener.handle(PlayActivity.createIntent(holder.itemView.context))
    }
}
