package app.ui.material

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Fraction of the way from [offset] to 0, clamped to 0..1.
class OffsetFractionCalculator(
    val offset: Float,
    val state: b1.r0,
) : Lambda<Float>(0), Function0<Float> {
    /**
     * For example, offset -400 and a current value of -100 give 300/400 = 0.75.
     */
    override operator fun invoke(): Float =
        (((state.a.e.value as Number).toFloat() - offset) / (0f - offset))
            .coerceIn(0f, 1f)
}
