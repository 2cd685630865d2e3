package app.calendar

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import org.threeten.bp.LocalDate

/**
 * How the draw calendar opens and looks: the selected day, and optionally the month title's font,
 * colour, size (px) and capitals.
 */
data class CalendarConfig(
    val selectedDate: LocalDate,
    @FontRes val fontRes: Int? = null,
    @ColorInt val monthTitleColor: Int? = null,
    val monthTitleSize: Float? = null,
    val allCaps: Boolean = false
)
