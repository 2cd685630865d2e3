/*
 * Holds a ticket with its id; both are nullable and default to null, so callers must check each
 * before use.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketWithId(
    /**
     * Id eines Loses.
     */
    @Json(name = "ticketId")
    val ticketId: String? = null,
    /**
     * Spielschein für ein Los.
     */
    @Json(name = "ticket")
    val ticket: Ticket? = null,
) : Parcelable
