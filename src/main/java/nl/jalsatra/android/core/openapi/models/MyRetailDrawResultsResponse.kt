package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/** A draw with the results of the retail tickets kept under an anonymous id. */
data class MyRetailDrawResultsResponse(
    @Json(name = "draw")
    val draw: DrawResult? = null,
    @Json(name = "retailTicketResults")
    val retailTicketResults: Array<RetailTicketResult>? = null
)
