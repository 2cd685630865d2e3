package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so each may be absent; a null includesJackpot is not false.
 */
@Parcelize
data class TicketResult(
    @Json(name = "drawResult")
    val drawResult: DrawResultAndWinningsDrawResult? = null,
    @Json(name = "drawWinnings")
    val drawWinnings: DrawWinnings? = null,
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
