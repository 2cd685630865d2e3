/*
 * Suspends while the receiver animates to 1 when expanded or to 0.8 otherwise, using the given
 * spec, and returns when animateTo returns.
 */
package app.ui.material

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec

suspend fun Animatable<Float, AnimationVector1D>.animateScale(expanded: Boolean, animationSpec: FiniteAnimationSpec<Float>) {
    animateTo(
        targetValue = if (expanded) 1f else 0.8f,
        animationSpec = animationSpec,
    )
}
