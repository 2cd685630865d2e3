package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/** One version of a subscription item: from when it plays, which ticket, and its price per draw in euro cents. */
@Parcelize
data class LottoSubscriptionItemVersion(
    @Json(name = "subscriptionItemVersionId")
    val subscriptionItemVersionId: UUID? = null,
    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime? = null,
    @Json(name = "ticketPreferences")
    val ticketPreferences: LottoTicketPreferences? = null,
    @Json(name = "pricePerDraw")
    val pricePerDraw: Long? = null
) : Parcelable
