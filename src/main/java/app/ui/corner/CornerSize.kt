package app.ui.corner

import z2.b_2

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
    fun toPx(shapeSize: Long, density: b_2): Float
}
