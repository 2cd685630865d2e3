package nl.jalsatra.android.core.openapi.subscription.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDate

/** Moshi adapter for dates as ISO-8601 text, e.g. 2024-10-05. */
class LocalDateAdapter {
    @ToJson
    fun toJson(value: LocalDate): String = value.toString()

    @FromJson
    fun fromJson(value: String): LocalDate = LocalDate.parse(value)
}
