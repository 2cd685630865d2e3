package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/** The id of a prepared product order, which a shop's terminal reads from the QR code to sell it. */
data class ProductOrderPrepareResponse(
    @Json(name = "productOrderPrepareId")
    val productOrderPrepareId: String? = null
)
