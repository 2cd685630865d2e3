package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Error panel of view_error: its title, message and retry button stacked vertically; the bindings
 * show or hide it.
 */
class ErrorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
