/*
 * Corner size given as a percentage of the shape's shorter side, rejected at construction unless
 * it lies within 0 to 100. toPx scales that percentage by the smaller of width and height, while
 * equality and hashing use only the percent value.
 */
package app.ui.corner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

internal class PercentCornerSize internal constructor(internal val percent: Float) : CornerSize {

    /**
     * Rejects percentages below 0 or above 100
     */
    init {
        if (percent < MIN_VALUE || percent > MAX_VALUE) {
            throw IllegalArgumentException("The percent should be in the range of [0, 100]")
        }
    }

    override fun toPx(shapeSize: Size, density: Density): Float {
        val boxSize = shapeSize.minDimension
        // For a 200 by 120 shape at 25 percent: 25 / 100 * 120 = 30 px; density plays no part.
        return percent / PERCENT * boxSize
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PercentCornerSize && percent == other.percent
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = $percent%)"
    }

    companion object {
        private const val MIN_VALUE = 0.0f
        private const val MAX_VALUE = 100.0f
        private const val PERCENT = 100.0f
    }
}
