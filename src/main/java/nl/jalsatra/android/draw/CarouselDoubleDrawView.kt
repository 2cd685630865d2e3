/*
 * Shows two draws as cards in a MotionLayout, the second being the draw's result draw. Reaching
 * the start or end state updates the draw count text and passes the draw in view to a listener.
 * setContent must come before setDrawState, because the transition listener reads drawData and is
 * only registered in setContent. setDrawState starts the transition and, 300 ms later, runs the
 * completion handler itself for whatever state the layout reports then.
 */
package nl.jalsatra.android.draw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.CarouselBinding
import logging.Logger
import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.Draw

class CarouselDoubleDrawView(context: Context, val attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflated unattached and added to this layout in init through addView.
     */
    var binding: CarouselBinding = CarouselBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Maps the finished state to a draw: startCard gives the first draw and first count text,
     * endCard gives resultDraw and the second count text, and any other state is only logged.
     */
    private val transitionListener: MotionLayout.TransitionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            if (motionLayout != null) {
                when (motionLayout.currentState) {
                    R.id.startCard -> {
                        binding.drawCount.text = context.getString(R.string.General_DrawCount1_COPY)
                        drawStateChangeListener?.invoke(drawData!!.draw)
                    }
                    R.id.endCard -> {
                        binding.drawCount.text = context.getString(R.string.General_DrawCount2_COPY)
                        drawStateChangeListener?.invoke(drawData?.resultDraw!!)
                    }
                    else -> Logger.instance.log("Transitioned to ?????")
                }
            }
        }

        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            // nothing
        }

        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            // nothing
        }

        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            // nothing
        }
    }

    /**
     * Set by setContent; null until then.
     */
    private var drawData: DrawNavigationData? = null

    /**
     * Receives the draw in view each time the completion handler runs, whether MotionLayout calls
     * it or setDrawState does.
     */
    private var drawStateChangeListener: ((Draw) -> Unit)? = null

    /**
     * FIRST leads to the MotionLayout start state, SECOND to the end state.
     */
    enum class DrawState {
        FIRST,
        SECOND
    }

    init {
        binding.firstDate.applyStyleAttributes()
        binding.secondDate.applyStyleAttributes()
        binding.firstDate.setAsCenter(true)
        binding.secondDate.setAsCenter(true)
        binding.firstBackground.background = ContextCompat.getDrawable(context, R.drawable.bg_date_pager_back_green)
        binding.secondBackground.background = ContextCompat.getDrawable(context, R.drawable.bg_date_pager_back_pink)
        addView(binding.root)
    }

    /**
     * Throws when resultDraw is null, after drawData has been stored but before either card or the
     * listener is set up.
     */
    fun setContent(draw: DrawNavigationData) {
        drawData = draw
        if (draw.resultDraw == null) {
            throw Exception("Draw does not contain required secondary draw")
        }
        binding.firstDate.setContent(draw.draw)
        binding.secondDate.setContent(draw.resultDraw!!)
        // The completion handler is registered only here, so transitions before setContent do not
        // update the count or the listener.
        binding.motionLayout.setTransitionListener(transitionListener)
    }

    fun setDrawState(state: DrawState) {
        when (state) {
            DrawState.FIRST -> {
                binding.motionLayout.transitionToStart()
                // Calls the completion handler directly after 300 ms with the state the layout
                // reports at that moment, so the listener can be called both by MotionLayout and
                // from here.
                postDelayed({
                    val layout = binding.motionLayout
                    layout.currentState
                    transitionListener.onTransitionCompleted(layout, layout.currentState)
                }, 300L)
            }
            DrawState.SECOND -> {
                binding.motionLayout.transitionToEnd()
                postDelayed({
                    val layout = binding.motionLayout
                    layout.currentState
                    transitionListener.onTransitionCompleted(layout, layout.currentState)
                }, 300L)
            }
        }

        // Shows the root, this view and the content together once a state has been requested.
        binding.root.visibility = View.VISIBLE
        visibility = View.VISIBLE
        binding.content.visibility = View.VISIBLE
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setDrawStateChangeListener(trigger: (Draw) -> Unit) {
        drawStateChangeListener = trigger
    }
}
