package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** One gaming limit of a group, e.g. the turnover in euro cents allowed (CURRENT) or left (REMAINING) per day. */
data class Limit(
    @Json(name = "category")
    val category: LimitCategory? = null,
    @Json(name = "unit")
    val unit: Unit? = null,
    @Json(name = "value")
    val value: Long? = null,
    @Json(name = "period")
    val period: Period? = null,
    @Json(name = "type")
    val type: Type? = null
) {
    /** What [value] counts. */
    enum class Unit { EUROCENTS }

    /** The span a limit covers. */
    enum class Period { DAY, WEEK, MONTH }

    /** The limit as set, or what is left of it. */
    enum class Type { CURRENT, REMAINING }
}
