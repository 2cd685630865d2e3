/*
 * Update listener whose mode picks one of two effects. Mode 0 sets a layout height from the
 * animated value and fades the fragment's footer in. Any other mode sets a view's bottom padding
 * from the animated value.
 */
package app.play.overview

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import ime.ImeState
import nl.jalsatra.android.play.overview.BasePlayOverviewFragment

class ExpandAnimationListener(
    private val mode: Int,
    private val target: Any,
    private val extra: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val params = target as ViewGroup.LayoutParams
                val fragment = extra as BasePlayOverviewFragment
                params.height = animator.animatedValue as Int
                // The squared fraction makes the fade start slowly: fraction 0.5 gives alpha 0.25.
                fragment.binding.footer.alpha = animator.animatedFraction * animator.animatedFraction
                fragment.binding.footer.requestLayout()
            }

            else -> {
                val view = target as View
                val state = extra as ImeState
                // Padding follows the animated value only while the keyboard state reports open;
                // otherwise it drops to 0.
                val imeHeight = when {
                    state.isOpen -> animator.animatedValue as Int
                    else -> 0
                }
                view.updatePadding(
                    bottom = imeHeight
                )
            }
        }
    }
}
