package app.calendar

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import app.results.DrawResultsViewModel
import nl.jalsatra.android.core.openapi.models.Draw
import org.threeten.bp.LocalDate

/**
 * One day cell of the draw calendar: the day number (empty for days of the neighbouring month), dimmed
 * when the day has no draw, bold for today, selected for the configured day.
 */
class CalendarDayView(context: Context) : AppCompatTextView(context) {

    /** The draw on this day, if any. */
    var draw: Draw? = null
        private set

    fun init(
        date: LocalDate,
        month: LocalDate,
        config: CalendarConfig,
        viewModel: DrawResultsViewModel,
        lifecycleOwner: LifecycleOwner,
        isToday: Boolean,
        hasDraw: Boolean,
        isSuzaWinner: Boolean,
        isSelected: Boolean,
        draw: Draw?,
        firstDraw: Draw?
    ) {
        this.draw = draw
        gravity = Gravity.CENTER
        text = if (date.month == month.month) date.dayOfMonth.toString() else ""
        setTypeface(null, if (isToday) Typeface.BOLD else Typeface.NORMAL)
        alpha = if (hasDraw) 1f else 0.4f
        this.isSelected = isSelected
    }
}
