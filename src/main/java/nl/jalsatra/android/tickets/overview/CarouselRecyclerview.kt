package nl.jalsatra.android.tickets.overview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView of a date carousel: snaps the nearest item to the centre and reports the centred position to
 * the item-select listener once scrolling stops.
 */
class CarouselRecyclerview(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val snapHelper = LinearSnapHelper()

    /** The scroll listener of the last item-select listener; the next one replaces it, the snap helper's own stays. */
    private var selectScrollListener: OnScrollListener? = null

    fun setItemSelectListener(listener: CarouselLayoutManager.OnItemSelectedListener) {
        if (onFlingListener == null) {
            snapHelper.attachToRecyclerView(this)
        }
        selectScrollListener?.let(::removeOnScrollListener)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) {
                    val centred = layoutManager?.let { snapHelper.findSnapView(it) } ?: return
                    val position = getChildAdapterPosition(centred)
                    if (position != NO_POSITION) {
                        listener.onItemSelected(position)
                    }
                }
            }
        }.also { selectScrollListener = it })
    }
}
