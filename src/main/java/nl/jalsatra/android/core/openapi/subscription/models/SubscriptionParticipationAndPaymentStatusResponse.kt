package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/** Per draw asked for: whether the player's subscription takes part in it and how its payment stands. */
data class SubscriptionParticipationAndPaymentStatusResponse(
    @Json(name = "participationAndPaymentStatusesByDraw")
    val participationAndPaymentStatusesByDraw: Array<ParticipationAndPaymentStatusByDraw>? = null
)
