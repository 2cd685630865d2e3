package app.ui.corner

import z2.b_2

internal class DpCornerSize internal constructor(internal val size: Float) : CornerSize {

    /**
     * shapeSize is ignored, so the result depends only on size and density.
     */
    override fun toPx(shapeSize: Long, density: b_2): Float {
        return density.Q(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DpCornerSize &&
            z2.d_2.a(size, other.size)
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        // Prints the float followed by ".dp", for example "CornerSize(size = 4.0.dp)".
        return "CornerSize(size = $size.dp)"
    }
}
