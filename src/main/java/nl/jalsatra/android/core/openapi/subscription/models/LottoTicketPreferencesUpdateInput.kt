package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * @param numbers The numbers of the ticket
 * @param addOn Whether an add-on product is enabled
 * @param quickPicked Whether the ticket is constructed using quick pick
 */
@Parcelize
data class LottoTicketPreferencesUpdateInput(

    @Json(name = "numbers")
    val numbers: Array<Int>? = null,

    @Json(name = "addOn")
    val addOn: Boolean? = null,

    @Json(name = "quickPicked")
    val quickPicked: Boolean? = null

) : Parcelable
