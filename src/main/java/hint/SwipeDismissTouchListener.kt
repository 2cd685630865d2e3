/*
 * Lets a user swipe a view to the left to dismiss it, reporting through a SwipeCallback. A down
 * records the start position and a VelocityTracker. A mostly horizontal leftward move past the
 * touch slop becomes a swipe that translates and fades the view. The release then either animates
 * the view off to the left and calls onDismiss, or animates it back. Release and cancel reset the
 * per-gesture state, and a null tracker means no down has been seen.
 */
package hint

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration

import androidx.constraintlayout.widget.ConstraintLayout

internal class SwipeDismissTouchListener(
    view: ConstraintLayout,
    callback: HintSwipeCallback
) : View.OnTouchListener {
    /**
     * Animations and width reads use this view, while callbacks receive the view that the touch
     * event was delivered to.
     */
    private val view: View = view
    private val callback: SwipeCallback = callback

    private var downRawX = 0f
    private var downRawY = 0f

    // Transient properties
    private var slideOffset = 0
    private var swipeOffsetX = 0f
    /**
     * Starts at 1 and is reread from the view while below 2, so the real width is picked up once
     * the view has been laid out.
     */
    private var viewWidth = 1
    private var swiping = false
    private var velocityTracker: VelocityTracker? = null

    private val touchSlop: Int
    private val minFlingVelocity: Int
    private val animationDuration: Long

    /**
     * The callback interface used by [SwipeDismissTouchListener] to inform its client
     * about a successful dismissal of the view for which it was created.
     */
    internal interface SwipeCallback {
        /**
         * Called when the view has been dismissed by a swipe out of the bounds of the parent.
         *
         * @param view The originating [View] to be dismissed.
         */
        fun onDismiss(view: View)

        /**
         * Called when the swipe gesture has started.
         */
        fun onSwipeStart()

        /**
         * Called when a touch starts or a swipe ends without dismissing the view.
         */
        fun onSwipeEnd(view: View)
    }

    /**
     * Constructs a new swipe-to-dismiss touch listener for the given view.
     *
     * @param view The view to make dismissible.
     * @param callback The callback to trigger when the user has indicated that she would like to
     * dismiss this view.
     */
    init {
        val vc = ViewConfiguration.get(view.context)
        touchSlop = vc.scaledTouchSlop
        // A fling must reach 16 times the system minimum fling velocity, measured in pixels per
        // second like the tracker's readings.
        minFlingVelocity = vc.scaledMinimumFlingVelocity * 16
        animationDuration = view.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Mutates the caller's event, shifting its x by swipeOffsetX, the current leftward drag
        // distance, which is zero or negative.
        motionEvent.offsetLocation(swipeOffsetX, 0f)
        if (viewWidth < 2) {
            viewWidth = this.view.width
        }
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                callback.onSwipeStart()
                velocityTracker = VelocityTracker.obtain()
                velocityTracker!!.addMovement(motionEvent)
                callback.onSwipeEnd(view)
                // Returning false leaves the down to the view's own onTouchEvent. Android delivers
                // the rest of the gesture only if something consumes the down, for example a
                // clickable view.
                return false
            }
            MotionEvent.ACTION_UP -> {
                if (velocityTracker == null) {
                    return false
                }
                val deltaX = motionEvent.rawX - downRawX
                velocityTracker!!.addMovement(motionEvent)
                velocityTracker!!.computeCurrentVelocity(1000)
                val velocityY = Math.abs(velocityTracker!!.yVelocity)
                val velocityX = Math.abs(velocityTracker!!.xVelocity)
                // Fling rule, used when the distance rule fails: the x speed must be at least
                // minFlingVelocity, exceed the y speed, and share deltaX's sign, so a left drag
                // flung back to the right is kept.
                var dismiss = false
                // Distance rule: a swiping release more than half the width to the left dismisses.
                // For example, width 400 and deltaX -250 give 250 > 200; the half uses integer
                // division.
                if (deltaX < 0 && Math.abs(deltaX) > viewWidth / 2 && swiping) {
                    dismiss = true
                } else if (minFlingVelocity <= velocityX && velocityY < velocityX && swiping) {
                    // dismiss only if the horizontal fling direction matches the drag direction
                    dismiss = velocityTracker!!.xVelocity < 0 == deltaX < 0
                }
                if (dismiss) {
                    // dismiss
                    this.view.animate()
                        .translationX(-viewWidth.toFloat())
                        .alpha(0f)
                        .setDuration(animationDuration)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                callback.onDismiss(view)
                            }
                        })
                } else if (swiping) {
                    // cancel
                    this.view.animate()
                        .translationX(0f)
                        .alpha(1f)
                        .setDuration(animationDuration)
                        .setListener(null)
                    // onSwipeEnd fires here only for a swipe that snaps back; a release that never
                    // started swiping makes no callback.
                    callback.onSwipeEnd(view)
                }
                velocityTracker!!.recycle()
                velocityTracker = null
                swipeOffsetX = 0f
                downRawX = 0f
                downRawY = 0f
                swiping = false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (velocityTracker == null) {
                    return false
                }
                this.view.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(animationDuration)
                    .setListener(null)
                velocityTracker!!.recycle()
                velocityTracker = null
                swipeOffsetX = 0f
                downRawX = 0f
                downRawY = 0f
                swiping = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (velocityTracker == null) {
                    return false
                }
                velocityTracker!!.addMovement(motionEvent)
                val deltaX = motionEvent.rawX - downRawX
                val deltaY = motionEvent.rawY - downRawY
                // A swipe starts on a leftward move past the slop whose vertical travel is under
                // half the horizontal. For example, slop 24, deltaX -40 and deltaY 15 give 40 > 24
                // and 15 < 20.
                if (deltaX < 0 && Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true
                    slideOffset = if (deltaX > 0) touchSlop else -touchSlop
                    this.view.parent.requestDisallowInterceptTouchEvent(true)

                    // Cancel listview's touch
                    val cancelEvent = MotionEvent.obtain(motionEvent)
                    // The copy keeps the pointer index bits so the view gets a well-formed cancel.
                    // This repeats on every move that meets the swipe condition.
                    cancelEvent.action = MotionEvent.ACTION_CANCEL or (motionEvent.actionIndex shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
                        )
                    this.view.onTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                }
                if (swiping) {
                    swipeOffsetX = Math.min(deltaX, 0f)
                    // deltaX is negative whenever swiping is set, so slideOffset is -touchSlop and
                    // the translation lags the finger by the slop. For example, slop 24 and deltaX
                    // -30 give -6, and dragging back to the right stops at 0.
                    this.view.translationX = Math.min(deltaX - slideOffset, 0f)
                    // Alpha falls linearly to 0 at half the width; for example, width 400 and
                    // offset -100 give 0.5.
                    this.view.alpha = Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(swipeOffsetX) / viewWidth))
                    return true
                }
            }
            else -> {
                return false
            }
        }
        return false
    }
}
