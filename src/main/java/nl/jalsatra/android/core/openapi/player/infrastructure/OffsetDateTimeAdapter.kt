package nl.jalsatra.android.core.openapi.player.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/** Moshi adapter for date-times as ISO-8601 text with their offset, e.g. 2024-10-05T20:00:00+02:00. */
class OffsetDateTimeAdapter {
    @ToJson
    fun toJson(value: OffsetDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)

    @FromJson
    fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
