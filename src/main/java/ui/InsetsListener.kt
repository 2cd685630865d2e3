package ui

import android.view.View
import android.view.WindowInsets
import androidx.core.view.updatePadding

/**
 * Pads a view's bottom by the window's bottom inset (navigation bar or keyboard) and passes the insets on.
 */
class InsetsListener : View.OnApplyWindowInsetsListener {
    @Suppress("DEPRECATION")
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        view.updatePadding(bottom = insets.systemWindowInsetBottom)
        return insets
    }
}
