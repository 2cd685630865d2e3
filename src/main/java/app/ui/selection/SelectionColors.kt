/*
 * Pairs the handle color with the selection background color; equality compares both.
 */
package app.ui.selection

import androidx.compose.ui.graphics.Color

data class SelectionColors(
    val selectionHandleColor: Color,
    val selectionBackgroundColor: Color
)
