/*
 * Shows a horizontally paged calendar with one page per month, from the month of the first draw in
 * the list to the month of the last. The item count and each page's month both come from the first
 * draw's date, so the list is expected to be non-empty and to start with its earliest draw;
 * first() throws on an empty list. Each bound page styles its month title from the config and gets
 * a new DayAdapter holding the same draws, view model and lifecycle owner.
 */
package app.ui.touch

import android.view.LayoutInflater
import android.view.ViewGroup
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarConfig
import app.databinding.CalendarBinding2
import app.format.FormatUtils
import app.results.DrawResultsViewModel
import nl.jalsatra.android.core.data.local.DrawNavigationData
import org.threeten.bp.LocalDate
import org.threeten.bp.Period

internal class CalendarAdapter(private val config: CalendarConfig, private val draws: List<DrawNavigationData>, private val viewModel: DrawResultsViewModel, private val lifecycleOwner: LifecycleOwner) :
        RecyclerView.Adapter<CalendarAdapter.MonthViewHolder>() {

    internal class MonthViewHolder(val binding: CalendarBinding2) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both end dates are snapped to the 1st, so the day of month does not matter. For example, if
     * the first draw is on the 15th of a month and the last is on the 2nd two months later,
     * Period.between gives 2 months and the count is 3.
     */
    override fun getItemCount(): Int {
        val beginDate = draws.first().draw.drawDateTime?.withDayOfMonth(1)?.toLocalDate()
        val endDate = draws.last().draw.drawDateTime?.withDayOfMonth(1)?.toLocalDate()

        val period = Period.between(beginDate, endDate)
        return (period.toTotalMonths() + 1).toInt()
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        // Monthly calendars start on the first of the month
        val monthToShow =  draws.first().draw.drawDateTime?.toLocalDate()?.withDayOfMonth(1)?.plusMonths(position.toLong()) ?: LocalDate.now()

        holder.binding.apply {
            config.fontRes?.run {
                monthLabel.typeface = ResourcesCompat.getFont(holder.itemView.context, this)
            }
            config.monthTitleColor?.run { monthLabel.setTextColor(this) }
            config.monthTitleSize?.run { monthLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, this) }
            monthLabel.isAllCaps = config.allCaps
            monthLabel.text = FormatUtils.monthYearLong.format(monthToShow)
            // A new day adapter is built on every bind, so a recycled holder never keeps an older
            // month's grid.
            val gridAdapter = DayAdapter(holder.itemView.context, config, draws, viewModel, this@CalendarAdapter.lifecycleOwner, monthToShow)
            grid.adapter = gridAdapter
            gridAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder = MonthViewHolder(CalendarBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
}
