package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Carries the same winningDetails and includesJackpot fields as TicketResult; both default to
 * null.
 */
@Parcelize
data class TicketResultAllOf(
    /**
     * Details zu den Gewinnen.
     */
    @Json(name = "winningDetails")
    val winningDetails: Array<DetailedWinnings>? = null,
    /**
     * Gibt an, ob das Los in der Jackpot Kategorie gewonnen hat.
     */
    @Json(name = "includesJackpot")
    val includesJackpot: Boolean? = null,
) : Parcelable
