package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/** A retail ticket just added: its order, the results and winnings per draw, and the winnings per ticket. */
data class ProductOrderResults(
    @Json(name = "productOrderDetails")
    val productOrderDetails: ProductOrderDetails? = null,
    @Json(name = "drawResultsAndWinnings")
    val drawResultsAndWinnings: Array<DrawResultAndWinnings>? = null,
    @Json(name = "winningDetails")
    val winningDetails: Array<DetailedWinnings>? = null
)
