package nl.jalsatra.android.tickets.overview

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.sign

/**
 * Horizontal layout manager of a date carousel: lays its equally wide items out in a row with the item at the
 * scroll position in the centre, and publishes the view nearest the centre as [selectedView].
 */
class CarouselLayoutManager : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /** Told which position ended up in the centre once the carousel has settled. */
    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    val selectedView = MutableLiveData<View?>()

    /** Pixels scrolled from the state with position 0 in the centre. */
    var scrollOffset = 0
    /** The recycler and state of the last layout, with which a scroll animation lays the items out again. */
    lateinit var recycler: RecyclerView.Recycler
    lateinit var state: RecyclerView.State
    private var itemWidth = 0
    private var pendingPosition = RecyclerView.NO_POSITION

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = true

    /** A wrap_content carousel is as high as its dates. */
    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        this.recycler = recycler
        this.state = state
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            selectedView.value = null
            return
        }
        if (itemWidth == 0) {
            val first = recycler.getViewForPosition(0)
            addView(first)
            measureChildWithMargins(first, 0, 0)
            itemWidth = getDecoratedMeasuredWidth(first)
            removeAndRecycleView(first, recycler)
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            scrollOffset = pendingPosition * itemWidth
            pendingPosition = RecyclerView.NO_POSITION
        }
        scrollOffset = scrollOffset.coerceIn(0, maxOffset())
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (itemCount == 0 || itemWidth == 0) return 0
        val offset = (scrollOffset + dx).coerceIn(0, maxOffset())
        val consumed = offset - scrollOffset
        scrollOffset = offset
        fill(recycler)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        pendingPosition = position
        requestLayout()
    }

    /** Lays the items out again at the [scrollOffset] that a scroll animation towards [position] has set. */
    fun scrollToPosition(position: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) = fill(recycler)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Ends with the target's centre on the carousel's centre.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF =
        PointF((targetPosition * itemWidth - scrollOffset).sign.toFloat(), 0f)

    private fun maxOffset() = (itemCount - 1) * itemWidth

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val centre = width / 2
        val left0 = centre - itemWidth / 2 - scrollOffset
        val first = ((-left0) / itemWidth - 1).coerceAtLeast(0)
        val last = ((width - left0) / itemWidth + 1).coerceAtMost(itemCount - 1)
        var nearest: View? = null
        for (position in first..last) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val left = left0 + position * itemWidth
            layoutDecoratedWithMargins(view, left, paddingTop, left + getDecoratedMeasuredWidth(view),
                paddingTop + getDecoratedMeasuredHeight(view))
            if (nearest == null || abs(left + itemWidth / 2 - centre) < abs(getDecoratedLeft(nearest) + itemWidth / 2 - centre)) {
                nearest = view
            }
        }
        recycler.scrapList.toList().forEach { removeAndRecycleView(it.itemView, recycler) }
        // The centred date shows in its selected colours over the frame's card, the others in their unselected ones.
        for (index in 0 until childCount) getChildAt(index).let { (it as? CarouselDateView)?.setAsCenter(it === nearest) }
        if (selectedView.value !== nearest) {
            selectedView.value = nearest
        }
    }
}
