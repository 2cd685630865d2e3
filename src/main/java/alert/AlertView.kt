/*
 * A top-layer frame that inflates the alert shell, fills its content stub with the view model's
 * layout, and slides itself in from the top and back out. Attaching it to a window starts the show
 * animation. When that animation ends, shown callbacks fire and, unless the alert is infinite, a
 * hide runnable is scheduled after duration. Hiding by animation or by swipe posts
 * RemoveFromParentTask, which detaches the view and runs its dismiss listeners. Equality goes by
 * view model, which the manager's queue relies on.
 */
package alert

import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import nl.delotto.lotto.R
import timber.log.Timber

class AlertView(context: FragmentActivity, val viewModel: AlertViewModel) : FrameLayout(context), View.OnClickListener, Animation.AnimationListener, SwipeDismissTouchListener.SwipeCallbacks {

    private val showAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_top)
    private val hideAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_top)
    private var hideRunnable: Runnable? = null
    val showListeners = ArrayList<ShownCallback>()
    val dismissListeners = ArrayList<RemovalCallback>()
    /**
     * Milliseconds from the end of the show animation, or from the end of a swipe, until the hide
     * animation starts.
     */
    internal var duration: Long = 3000
    val enableInfiniteDuration: Boolean = viewModel.enableInfiniteDuration

    val layoutContainer: View? by lazy { findViewById<View>(R.id.content_container) }
    val backgroundView: View? by lazy {
        findViewById<LinearLayout>(R.id.alert_background)
    }
    private val clickShield: FrameLayout? by lazy {
        findViewById<FrameLayout>(R.id.click_shield)
    }

    init {
        inflate(context, R.layout.alert_view, this)
        // The stub takes the view model's layout before inflating, and the non-null assertion
        // throws if alert_view has no such stub.
        findViewById<ViewStub>(R.id.content_container)!!.let {
            it.layoutResource = viewModel.layoutResId
            it.inflate()
        }

        // Maximum elevation keeps the alert drawn above its siblings in the decor view.
        ViewCompat.setZ(this, Int.MAX_VALUE.toFloat())

        backgroundView?.setOnClickListener(this)
        backgroundView?.setBackgroundColor(ContextCompat.getColor(context, viewModel.backgroundColorRes))

        if (viewModel.dismissOnTouch) {
            backgroundView?.let {
                // A swipe dismissal cancels the pending hide and hides the view at once. It then
                // removes the view after 100 ms, which also runs the dismiss listeners.
                it.setOnTouchListener(SwipeDismissTouchListener(it, object : SwipeDismissTouchListener.SwipeCallbacks {

                    override fun setSwiping(view: View, swiping: Boolean) {
                        this@AlertView.setSwiping(view, swiping)
                    }

                    override fun onDismiss(view: View) {
                        this@AlertView.run {
                            removeCallbacks(hideRunnable)
                            clearAnimation()
                            visibility = View.GONE
                            postDelayed(RemoveFromParentTask(this), 100)
                        }
                    }

                    override fun onTouchDown() {}
                }))
            }
        }
    }

    override fun onDismiss(view: View) {
        clickShield?.removeView(backgroundView)
    }

    override fun onTouchDown() {}

    override fun setSwiping(view: View, swiping: Boolean) {
        // Swiping pauses the auto-hide, and letting go reschedules it for a full duration again.
        // Infinite alerts are never rescheduled.
        if (swiping) removeCallbacks(hideRunnable) else if (!enableInfiniteDuration) {
            hideRunnable = Runnable { startHideAnimation() }
            postDelayed(hideRunnable, duration)
        }
    }

    /**
     * Plays the slide-out animation, and on its end hides the view and detaches it 100 ms later.
     * Background clicks are dropped as soon as the animation starts.
     */
    fun startHideAnimation() {
        try {
            hideAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    backgroundView?.setOnClickListener(null)
                    backgroundView?.isClickable = false
                }

                override fun onAnimationEnd(animation: Animation) {
                    this@AlertView.run {
                        clearAnimation()
                        visibility = View.GONE
                        postDelayed(RemoveFromParentTask(this), 100)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            startAnimation(hideAnimation)
        } catch (ie: Exception) {
            Timber.e(Log.getStackTraceString(ie))
        }
    }

    /**
     * Two views are equal when their view models are equal, so a new view for the same content
     * matches one that is already queued.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlertView

        return viewModel == other.viewModel
    }

    override fun hashCode(): Int = try {
        viewModel.hashCode()
    } catch (npe: NullPointerException) {
        0
    }

    /**
     * This is the end of the show animation: shown callbacks run, then the hide is scheduled after
     * duration unless the alert is infinite.
     */
    override fun onAnimationEnd(animation: Animation) {
        showListeners.forEach { it.onShown() }
        if (!enableInfiniteDuration) {
            hideRunnable = Runnable { startHideAnimation() }
            postDelayed(hideRunnable, duration)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {
        if (!isInEditMode) visibility = View.VISIBLE
    }

    /**
     * The listener is set before the animation, so this class's onAnimationStart and
     * onAnimationEnd drive visibility and the hide timer.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showAnimation.setAnimationListener(this)
        animation = showAnimation
    }

    override fun onClick(v: View) {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        showAnimation.setAnimationListener(null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        performClick()
        return super.onTouchEvent(event)
    }

    /**
     * Click listeners are routed to the background view instead of the frame itself.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        backgroundView?.setOnClickListener(l)
    }

    /**
     * Applies the visibility to each direct child as well, so GONE hides the content immediately.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        (0 until childCount).forEach { getChildAt(it).visibility = visibility }
    }
}
