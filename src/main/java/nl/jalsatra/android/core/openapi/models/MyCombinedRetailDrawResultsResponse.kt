package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/** A draw with the logged-in player's orders in it and the results of the retail tickets the player keeps. */
data class MyCombinedRetailDrawResultsResponse(
    @Json(name = "draw")
    val draw: DrawResult? = null,
    @Json(name = "myDrawResults")
    val myDrawResults: MyDrawResults? = null,
    @Json(name = "retailTicketResults")
    val retailTicketResults: Array<RetailTicketResult>? = null
)
