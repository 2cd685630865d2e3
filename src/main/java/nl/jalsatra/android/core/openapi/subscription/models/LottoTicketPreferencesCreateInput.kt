package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * @param addOn Whether an add-on product is enabled
 * @param numbers The numbers of the ticket
 * @param quickPicked Whether the ticket is constructed using quick pick; defaults to false
 */
@Parcelize
data class LottoTicketPreferencesCreateInput(

    @Json(name = "addOn")
    val addOn: Boolean,

    @Json(name = "numbers")
    val numbers: Array<Int>? = null,

    @Json(name = "quickPicked")
    val quickPicked: Boolean? = false

) : Parcelable
