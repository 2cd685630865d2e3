package app.tickets.ui

import app.play.IntentHandler
import nl.jalsatra.android.play.PlayActivity

/**
 * On a subscription-buy event, hands the play screen's intent to [purchaseFlowListener], where the
 * subscription is chosen and bought.
 */
internal class SubscriptionBuyAction(
    private val purchaseFlowListener: IntentHandler,
    private val holder: TicketsResultOverviewAdapter.SubscriptionTicketViewHolder
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        purchaseFlowListener.handle(PlayActivity.createIntent(holder.itemView.context))
    }
}
