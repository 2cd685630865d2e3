/*
 * Switches between loading, content and error child views of a ViewAnimator from a LoadState, with
 * fade in and out animations selected by a styled attribute. In the layout editor it can skip a
 * configured number of leading children so a chosen state shows.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ViewAnimator
import nl.delotto.lotto.R
import viewmodel.LoadState

class ViewStateAnimator(context: Context?, attrs: AttributeSet?) : ViewAnimator(context, attrs) {

    private var skipChildren = -1

    init {
        // Only the displayed child is measured, so hidden state views do not affect this view's
        // size.
        measureAllChildren = false

        val ta = context!!.obtainStyledAttributes(attrs, R.styleable.ViewStateAnimator)
        val animationType = ta.getInt(0, 0)

        // Type 0 fades both ways, 1 fades in only, and 2 fades out only; any other value leaves no
        // animation.
        when (animationType) {
            0 -> {
                inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
                outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
            }

            1 -> inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)

            2 -> outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        }

        if (isInEditMode) {
            skipChildren = ta.getInt(1, -1)
        }

        ta.recycle()
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // In the layout editor, skip the configured number of children
        if (isInEditMode && skipChildren-- > 0) return
        super.addView(child, index, params)
    }

    fun setViewState(viewState: LoadState) {
        this.displayedChild = when (viewState) {
            LoadState.Loading -> 0
            LoadState.Content -> 1
            // Without a third child, errors show the content child.
            LoadState.Error -> if (childCount > 2) 2 else 1
        }
    }
}
