package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/** One page of draws, with how many pages and draws there are in all. */
data class DrawsResponse(
    @Json(name = "draws")
    val draws: Array<Draw>? = null,
    @Json(name = "numberOfPages")
    val numberOfPages: Long? = null,
    @Json(name = "totalRecords")
    val totalRecords: Long? = null
)
