/*
 * Pairs one ticket with a draw id; unlike TicketWithId, both fields are required and have no
 * defaults.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketResultRequest(
    /**
     * Id einer Ziehung.
     */
    @Json(name = "drawId")
    val drawId: String,
    @Json(name = "ticket")
    val ticket: Ticket,
) : Parcelable
