package codec

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/** Moshi adapter for the CMS's date-times with their offset or zone, e.g. 2026-12-01T00:00:00+01:00. */
class ZonedDateTimeAdapter {
    @ToJson
    fun toJson(value: ZonedDateTime): String = DateTimeFormatter.ISO_ZONED_DATE_TIME.format(value)

    @FromJson
    fun fromJson(value: String): ZonedDateTime = ZonedDateTime.parse(value, DateTimeFormatter.ISO_ZONED_DATE_TIME)
}
