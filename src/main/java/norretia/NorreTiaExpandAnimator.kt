/*
 * Listener for an expanding height animation: each frame sets the layout height from the animated
 * Int and rotates the close icon toward -180 degrees.
 */
package norretia

import android.animation.ValueAnimator
import android.view.ViewGroup
import nl.jalsatra.android.retail.detail.NorreTiaDetailActivity

const val DEFAULT_ROTATION = -180f
const val ROTATION_DIFFERENCE = 180f

internal class NorreTiaExpandAnimator(private val params: ViewGroup.LayoutParams, private val activity: NorreTiaDetailActivity) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    params.height = animation.animatedValue as Int
    activity.binding.closeIcon.rotation = -animation.animatedFraction * ROTATION_DIFFERENCE
    // The squared fraction fades in slowly: halfway through, alpha is 0.25.
    activity.binding.container.alpha = animation.animatedFraction * animation.animatedFraction
    activity.binding.container.requestLayout()
  }
}
