package app.util

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import adapters.BindingAdapters

/**
 * Binding adapters for a screen's title and for animated visibility changes.
 */
object ViewBindingAdapters {
    /** Marks the title as a heading for accessibility services. */
    @JvmStatic
    fun setUpTitle(view: TextView) = ViewCompat.setAccessibilityHeading(view, true)

    /** Sets the visibility, fading the view over duration milliseconds when it is above 0. */
    @JvmStatic
    fun setVisibility(view: View, visibility: Int, duration: Int) = BindingAdapters.setVisibility(view, visibility, duration)
}
