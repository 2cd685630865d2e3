package norretia

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import ui.base.BaseActivity
import nl.jalsatra.android.retail.detail.NorreTiaDetailActivity
import nl.jalsatra.android.retail.play.detail.PlayNorreTiaDetailActivity

const val NUMBER_1 = 1
const val EXPAND_TYPE_RETAIL_CODE = 0

// Mode 0 collapses the retail code details, any other mode expands the play retail code details.
internal class NorreTiaToggleAnimator(private val params: ViewGroup.LayoutParams,
                                        private val activity: BaseActivity<*>,
                                        private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    when (mode) {
      EXPAND_TYPE_RETAIL_CODE -> {
        // Mode 0 only works when the activity is a NorreTiaDetailActivity, or the cast throws.
        activity as NorreTiaDetailActivity
        params.height = animation.animatedValue as Int
        activity.binding.container.requestLayout()
        // Turns from -180 back to 0, undoing the expand rotation.
        activity.binding.closeIcon.rotation = animation.animatedFraction * ROTATION_DIFFERENCE + DEFAULT_ROTATION
        // Inverse squared fade: halfway through gives 0.75 alpha.
        activity.binding.container.alpha = NUMBER_1 - animation.animatedFraction * animation.animatedFraction
        // The container is hidden once the fraction passes 0.99, so it takes no space after
        // collapsing.
        if (animation.animatedFraction > 0.99) activity.binding.container.visibility = View.GONE
      }
      else                           -> {
        // Any non-zero mode requires a PlayNorreTiaDetailActivity.
        activity as PlayNorreTiaDetailActivity
        params.height = animation.animatedValue as Int
        activity.binding.copyIcon.rotation = -animation.animatedFraction * ROTATION_DIFFERENCE
        activity.binding.codeList.alpha = animation.animatedFraction * animation.animatedFraction
        activity.binding.codeList.requestLayout()
      }
    }
  }
}
