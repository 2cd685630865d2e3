/*
 * Adds a hook to DrawModifier for learning of a new Density.
 */
package ui.draw

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.unit.Density

@Suppress("unused")
internal interface DrawCacheModifier : DrawModifier {
    fun onDensityChanged(density: Density)
}
