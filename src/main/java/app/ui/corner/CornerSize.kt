package app.ui.corner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * An interface that represents a size definition for a corner.
 */
interface CornerSize {
    /**
     * Calculates the absolute size corresponding to the passed in [shapeSize] and [density].
     *
     * @param shapeSize the shapeSize in which the size is defined in.
     * @param density density of the screen.
     */
    fun toPx(shapeSize: Size, density: Density): Float
}
