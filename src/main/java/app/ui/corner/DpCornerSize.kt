/*
 * Fixed corner size held in dp and converted to pixels with the screen density, independent of the
 * shape's size; equality, hashing and text form all rest on that single float.
 */
package app.ui.corner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class DpCornerSize internal constructor(internal val size: Float) : CornerSize {

    override fun toPx(shapeSize: Size, density: Density): Float {
        // shapeSize is ignored; 8 dp at density 2.0 gives 16 px.
        return with(density) { Dp(size).toPx() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DpCornerSize &&
            size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = $size.dp)"
    }
}
