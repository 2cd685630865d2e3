package nl.jalsatra.android.tickets.draw.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * The day grid of one calendar month: seven columns (Monday first), as tall as all its rows, since
 * the months scroll in a list.
 */
class CalendarGridView(context: Context, attrs: AttributeSet?) : GridView(context, attrs) {
    init {
        numColumns = 7
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
