package nl.jalsatra.android.core.api.productorder.ticket

import android.content.Context
import nl.delotto.lotto.R
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw

/**
 * Extension method, returns the ticket type string (resource) corresponding to the ticket channel+freeOrder,  or null for unknown channels
 */
fun MidaRex.getTicketType(context: Context): String? = when (channelType) {
    // GROUP_PLAY uses the subscription wording; UNKNOWN and any other channel reach the else
    // branch and give null.
    ChannelType.SUBSCRIPTION, ChannelType.GROUP_PLAY -> context.getString(
        if (isFreeOrder) R.string.ticket_type_free_for_subscription else R.string.ticket_type_subscription
    )

    ChannelType.TERMINAL, ChannelType.INLANE -> context.getString(
        if (isFreeOrder) R.string.ticket_type_free_for_retail else R.string.ticket_type_retail
    )

    ChannelType.WEB, ChannelType.MOBILE -> context.getString(
        if (isFreeOrder) R.string.ticket_type_free_for_online else R.string.ticket_type_online
    )

    else -> null
}

/**
 * Extension function
 * @return true if the ticket is an online ticket, including SUBSCRIPTION and GROUP_PLAY
 */
fun MidaRex.isOnlineTicket() = this.channelType == ChannelType.SUBSCRIPTION ||
        this.channelType == ChannelType.GROUP_PLAY || this.channelType == ChannelType.WEB ||
        this.channelType == ChannelType.MOBILE


/**
 * Extension method, adds a partial subscription ticket to the list and returns that, but
 * only if there is no paid subscription ticket yet
 */
fun MutableList<MidaRex>.addSubscriptionTicket(participationAndPaymentStatusByDraw: ParticipationAndPaymentStatusByDraw): MutableList<MidaRex> = apply {
    // Only a paid subscription ticket (subscription and not free) blocks the partial entry; free
    // subscription tickets do not. When nothing is added, the list comes back unchanged.
    if (!this.any { it.isSubscription && !it.isFreeOrder })
        // Appends to this list itself, so the caller's list is mutated and the same instance is
        // returned.
        this.add(
            MidaRex.fromPartial(
                participationAndPaymentStatusByDraw.paymentStatus,
                participationAndPaymentStatusByDraw.sepaError
            )
        )
}

/**
 * Extension method, filters out partial tickets
 */
fun List<MidaRex>.filterNonPartialTickets() = this.filterNot { it.partial }
