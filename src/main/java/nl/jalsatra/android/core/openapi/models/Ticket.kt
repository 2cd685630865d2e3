package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Numbers is an array, so generated equals and hashCode compare it by reference, not content.
 */
@Parcelize
data class Ticket(
    /**
     * Reihe von Nummern für ein Los.
     */
    @Json(name = "numbers")
    val numbers: Array<kotlin.Int>,
    /**
     * Addon Status für ein Los.
     */
    @Json(name = "addOn")
    val addOn: kotlin.Boolean,
    /**
     * Quickpick Status für ein Los.
     */
    @Json(name = "quickPicked")
    val quickPicked: kotlin.Boolean = false
) : Parcelable
