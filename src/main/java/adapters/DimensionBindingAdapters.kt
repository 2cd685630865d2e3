package adapters

import android.view.View
import android.view.ViewGroup

/**
 * Binding adapters for dimensions, in pixels: a view's top margin and top padding.
 */
object DimensionBindingAdapters {
    @JvmStatic
    fun setMarginTop(view: View, margin: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = margin.toInt()
        view.layoutParams = params
    }

    @JvmStatic
    fun setPaddingTop(view: View, padding: Float) {
        view.setPadding(view.paddingLeft, padding.toInt(), view.paddingRight, view.paddingBottom)
    }
}
