/*
 * Opens the same calendar dialog as the long press, preselecting the shown draw's date, but hands
 * picked dates to OverviewDrawScrollLambda, which scrolls the carousel to the draw with that
 * drawId.
 */
package drawresult

import app.calendar.CalendarConfig
import calendar.CalendarDialog
import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import org.threeten.bp.LocalDate

class CalendarHistoryAction(private val allDates : List<DrawNavigationData>, private val fragment: DrawResultFragment):()->Unit {
    override fun invoke() {
        // With no current draw or draw date, today is preselected.
        val selectedDate: LocalDate = fragment.viewModel.drawNavigation.value?.draw?.drawDateTime?.toLocalDate() ?: LocalDate.now()
        val config = CalendarConfig(
            selectedDate = selectedDate
        )
        val dateRange = DrawDateRange(scheduledDraws = allDates.toList())
        val dateSelectListener = OverviewDrawScrollLambda(allDates, fragment)
        val dialog = CalendarDialog(R.style.CalenderStyle, config, dateRange, dateSelectListener, true)
        dialog.show(fragment.childFragmentManager, "calendar")
    }


}
