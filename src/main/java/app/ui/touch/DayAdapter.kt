/*
 * Fills a month grid with one cell per date and marks the dates that have a draw. The list of
 * dates is built once, when the adapter is created. It starts on the Monday on or before the
 * month's first day and ends on the month's last day. For each cell, getView looks up a draw on
 * that date, sets up a CalendarDayView with it, and makes only days with a draw clickable.
 */
package app.ui.touch

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.LifecycleOwner
import app.calendar.CalendarConfig
import app.calendar.CalendarDayView
import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.local.DrawNavigationData
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters
import app.draws.isPublished
import app.results.DrawResultsViewModel

internal class DayAdapter(context: Context,
    private val config: CalendarConfig,
    private val draws: List<DrawNavigationData>,
    private val viewModel: DrawResultsViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val month: LocalDate
) : ArrayAdapter<Any>(context, R.layout.view_tickets_calendar_day) {

    /**
     * DateComparator sorts newest first, so this is the most recent published draw.
     */
    private val firstDraw: DrawNavigationData? = draws.sortedWith(DateComparator()).firstOrNull { it.draw.isPublished() }
    private var dates: ArrayList<LocalDate>
    private var currentDate: LocalDate = LocalDate.now()

    init {
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so weekDay is the number of
        // leading cells from the previous month.
        var weekDay = month.dayOfWeek.value - 1
        if (weekDay == -1) weekDay = 6
        // This is the total number of cells, not the month length. For example, a 30-day month
        // that begins on a Wednesday has weekDay 2, which gives 32 cells.
        val daysInMonth = month.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth + weekDay
        // The grid begins weekDay days before month, which assumes month is the 1st, as
        // CalendarAdapter passes it.
        var dayCounter = month.minusDays(weekDay.toLong())
        val itemList: MutableList<LocalDate> = ArrayList()
        while (itemList.size < daysInMonth) {
            itemList.add(dayCounter)
            dayCounter = dayCounter.plusDays(1)
        }
        dates = ArrayList(itemList)
    }

    override fun getCount(): Int {
        return dates.size
    }

    override fun getItem(position: Int): Any {
        return dates[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        currentDate = dates[position]
        val view = convertView ?: CalendarDayView(context)
        val dayView = view as CalendarDayView
        val isToday = currentDate.isEqual(LocalDate.now())
        val isSelected = currentDate.isEqual(config.selectedDate)

        // A date with a draw gives true and that draw. A date without one gives false and null.
        val (matches, draw) = when (val hasDraw = checkHasDraw(currentDate, draws)) {
            null -> {
                false to null
            }
            else -> {
                true to hasDraw
            }
        }

        val isSuzaWinner = draw?.resultDraw != null

        dayView.init(
            currentDate,
            month,
            config,
            viewModel,
            lifecycleOwner,
            isToday,
            matches,
            isSuzaWinner,
            isSelected,
            draw?.draw,
            firstDraw?.draw
        )
        // Views are reused through convertView, so a reused draw day must drop any touch consumer
        // left from an earlier binding. A day without a draw gets a TouchConsumer instead of a
        // click handler.
        if (matches) {
            dayView.setOnTouchListener(null)
            dayView.setOnClickListener { viewModel.onDrawSelected(dayView.draw) }
        } else {
            dayView.setOnTouchListener(TouchConsumer())
        }
        return view
    }

    /**
     * Draws are compared by calendar day only, because both sides are taken to start of day. When
     * several draws fall on the same day, the first one in list order wins.
     */
    private fun checkHasDraw(date: LocalDate, draws: List<DrawNavigationData>): DrawNavigationData? {
        val currentDateTime = date.atStartOfDay()
        return draws.firstOrNull {
            val drawDateTime = it.draw.drawDateTime?.toLocalDate()?.atStartOfDay()
            currentDateTime.isEqual(drawDateTime) || currentDateTime.compareTo(drawDateTime) == 0
        }
    }

    internal class DateComparator : Comparator<DrawNavigationData> {
        /**
         * The arguments are swapped to sort newest first. compareValues puts null before any date,
         * so draws without a date end up last.
         */
        override fun compare(a: DrawNavigationData, b: DrawNavigationData): Int {
            return compareValues(b.draw.drawDateTime, a.draw.drawDateTime)
        }
    }

}
