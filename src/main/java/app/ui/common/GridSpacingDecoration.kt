/*
 * Item decoration that spaces a two-column RecyclerView grid. The first startPosition adapter
 * items get no offsets. Left and right offsets are split by column so that item widths stay equal,
 * and includeEdge adds spacing on the outer edges too.
 */
package app.ui.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State

class GridSpacingDecoration(
    private val spacing: Int, private val startPosition: Int, private val includeEdge: Boolean
) : ItemDecoration() {
    private val spanCount = 2 // columns in the grid
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
        // Views with no adapter position, where getChildAdapterPosition returns -1, also come out
        // negative and get zero offsets.
        val position = parent.getChildAdapterPosition(view) - startPosition
        if (position >= 0) {
            val column = position % spanCount // item column
            if (includeEdge) {
                // With spacing 16, column 0 gets left 16 and right 8, and column 1 gets left 8 and
                // right 16. This makes 16 between the columns and 16 at each side. Integer
                // division rounds down for odd spacing.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                // Without edges and with spacing 16, column 0 gets left 0 and right 8, and column
                // 1 gets left 8 and right 0.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        } else {
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
