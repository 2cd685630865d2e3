/*
 * The listener branches on mode each frame, so the caller must pass a target of the type that mode
 * expects, because each branch casts it unchecked.
 */
package app.play.overview

import android.animation.ValueAnimator
import android.view.View
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView

// Update listener shared by several animations; the mode selects the target and the effect.
class TicketAnimationListener(
    private val target: Any,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val fragment = target as TicketFragment
                // Rotates the icon from 0 to -180 degrees and fades the option list in by the
                // squared fraction.
                fragment.binding.icon.rotation = -animator.animatedFraction * 180f
                fragment.binding.optionList.alpha = animator.animatedFraction * animator.animatedFraction
            }

            // Mode 1 only requests a redraw of the overlay on each frame.
            1 -> {
                (target as BarcodeReadingOverlayView).invalidate()
            }

            else -> {
                (target as View).setPadding(
                    /* left = */ 0,
                    /* top = */ 0,
                    /* right = */ 0,
                    /* bottom = */ animator.animatedValue as Int
                )
            }
        }
    }
}
