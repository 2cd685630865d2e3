/*
 * Handles the carousel settling on a position by turning it into an index counted back from the
 * last date, pushing that index to the view model only when it changed, then setting the
 * month-year header and publishing the selected draw.
 */
package drawresult

import androidx.lifecycle.MutableLiveData
import app.format.FormatUtils
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.tickets.overview.CarouselLayoutManager
import kotlin.math.abs

class CarouselSelectListener(private val allDates : List<DrawNavigationData>, private val fragment:DrawResultFragment):CarouselLayoutManager.OnItemSelectedListener{
    override fun onItemSelected(p1: Int) {
        // E.g. with 5 dates, position 4 gives 0 and position 1 gives 3.
        val i = abs(p1.minus(allDates.lastIndex))

        val viewModel = fragment.viewModel
        if(viewModel.currentPosition != i) {
            viewModel.currentPosition = i
            viewModel.selectedIndex.onNext(i)
        }

        val head = FormatUtils.monthYearLong.format(allDates[p1].draw.drawDateTime)
        fragment.requireBinding().carouselView.setHeader(head)

        (viewModel.drawNavigation as MutableLiveData<DrawNavigationData>).value = allDates[p1]
    }
}
