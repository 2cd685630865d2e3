package nl.jalsatra.android.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Row of page dots under a ViewPager2: one dot per page, the current page's dot drawn in the
 * theme's text colour and the others faded.
 */
class InkPageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val dotRadius = 4 * resources.displayMetrics.density
    private val dotGap = 3 * dotRadius
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        val color = TypedValue()
        context.theme.resolveAttribute(android.R.attr.textColorPrimary, color, true)
        this.color = if (color.resourceId != 0) context.getColor(color.resourceId) else color.data
    }
    private var pageCount = 0
    private var currentPage = 0

    /** Shows the pager's pages and follows its current page. */
    fun setViewPager(pager: ViewPager2) {
        pageCount = pager.adapter?.itemCount ?: 0
        currentPage = pager.currentItem
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                invalidate()
            }
        })
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (pageCount == 0) 0f else pageCount * 2 * dotRadius + (pageCount - 1) * dotGap
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((2 * dotRadius + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val cy = paddingTop + dotRadius
        for (page in 0 until pageCount) {
            paint.alpha = if (page == currentPage) 255 else 90
            canvas.drawCircle(paddingLeft + dotRadius + page * (2 * dotRadius + dotGap), cy, dotRadius, paint)
        }
    }
}
