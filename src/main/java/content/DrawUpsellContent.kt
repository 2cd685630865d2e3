/*
 * Holds one draw's upsell texts keyed by a date string in yyyyMMdd form. It formats that date for
 * display in Dutch as the day and the month name, and matches it against draw times by local date
 * only. The description falls back from description to text, then to a string resource.
 */
package content

import android.content.Context
import java.util.Locale
import nl.delotto.lotto.R
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

data class DrawUpsellContent(
        val date: String?,
        val text: String?,
        val description: String?
) {

    fun displayDate() = DISPLAY_DATE_FORMATTER.format(
            API_DATE_FORMATTER.parse(date)
    )!!

    fun displayDescription(context: Context) = description ?: text
    ?: context.getString(R.string.draw_upsell_content_default_description)

    fun isBetweenDates(start: OffsetDateTime?, end: OffsetDateTime?, includeEnd: Boolean): Boolean {
        val date = date ?: return false
        val drawDate = LocalDate.from(API_DATE_FORMATTER.parse(date))
        val startDate = start?.toLocalDate()
        val endDate = end?.toLocalDate()

        // The start day counts as inside the range, and the end day counts only when includeEnd is
        // set, so if start and end fall on the same day the result is false unless includeEnd is
        // true.
        return (drawDate.isAfter(startDate) || drawDate == startDate) && (drawDate.isBefore(endDate) || (includeEnd && drawDate == endDate))
    }

    /**
     * Formats the given time with the same yyyyMMdd pattern and compares the strings, so any time
     * of day on the draw's date matches.
     */
    fun isForDate(date: OffsetDateTime?) = date != null && API_DATE_FORMATTER.format(date) == this.date

    companion object {
        private val API_DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd", Locale("nl"))!!
        private val DISPLAY_DATE_FORMATTER = DateTimeFormatter.ofPattern("d MMMM", Locale("nl"))!!

        fun createDefault(context: Context, drawDate: OffsetDateTime) =
                DrawUpsellContent(
                        API_DATE_FORMATTER.format(drawDate),
                        context.getString(R.string.draw_upsell_content_default_text),
                        context.getString(R.string.draw_upsell_content_default_description)
                )
    }
}
