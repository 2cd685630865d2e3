/*
 * Holds the selection color defaults: a static composition local backed by DefaultColorsProvider,
 * and a color pair built once in init.
 */
package app.ui.selection

import androidx.compose.ui.graphics.Color as argbColor

import androidx.compose.runtime.ProvidableCompositionLocal as ProvidableLocal
import androidx.compose.runtime.staticCompositionLocalOf as staticLocalOf

object SelectionDefaults {
    /**
     * Only the provider is stored here. It reads defaultSelectionColors when the local is read
     * with no provided value, which is after init has set it.
     */
    val defaultColorsState: ProvidableLocal<SelectionColors> = staticLocalOf(DefaultColorsProvider)

    /**
     * Handle color, with the background using the same color at 40% alpha.
     */
    val defaultSelectionColors: SelectionColors

    init {
        val selectionColor = argbColor(0xFF4286F4)
        defaultSelectionColors = SelectionColors(
            selectionHandleColor = selectionColor,
            selectionBackgroundColor = selectionColor.copy(alpha = 0.4f)
        )
    }
}
