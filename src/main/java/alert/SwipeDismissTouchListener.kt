/*
 * Lets a view be swiped upward to dismiss it. onTouch follows one gesture from down to up or
 * cancel. A mostly vertical upward move past the touch slop starts a swipe, which drags the view
 * up and fades it out. On release, a drag past half the height or a fast fling in the drag's
 * direction slides the view off. DismissAnimationUpdater then collapses its height, and
 * DismissEndListener reports the dismissal and restores the view. The down point, the velocity
 * tracker and the swiping flag live in fields and are reset when an up or cancel ends a tracked
 * gesture.
 */
package alert

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration

/**
 * A [View.OnTouchListener][android.view.View.OnTouchListener] that makes a view
 * dismissable by swiping it upwards.
 */

class SwipeDismissTouchListener(
    val view: View,
    val callbacks: SwipeCallbacks
) : View.OnTouchListener {
    // Cached ViewConfiguration and system-wide constant values
    private val touchSlop: Int
    private val minFlingVelocity: Int
    private val animationDuration: Long

    // Transient properties
    private var downX = 0f
    private var downY = 0f
    private var swiping = false
    private var velocityTracker: VelocityTracker? = null
    /**
     * Despite the name, this holds the upward drag of the current swipe, which is zero or
     * negative. It is applied to the y location of each incoming event.
     */
    private var deltaX = 0f
    /**
     * Starts at 1 to mean not measured yet. onTouch copies view.height into it on the first event
     * where it is still below 2. It then sets both the dismiss threshold and the fade rate.
     */
    private var viewHeight = 1
    /**
     * The vertical amount subtracted from the drag when translating the view; it is set when a
     * swipe starts.
     */
    private var swipeOffset = 0

    override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
        // offset because the view is translated during swipe
        motionEvent.offsetLocation(0f, deltaX)
        if (viewHeight < 2) {
            viewHeight = view.height
        }
        when (motionEvent.actionMasked) {
            // The down point anchors all later deltas. Returning false leaves the event to the
            // view, so ordinary presses still work until a swipe is recognized.
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.rawX
                downY = motionEvent.rawY
                callbacks.onTouchDown()
                velocityTracker = VelocityTracker.obtain()
                velocityTracker!!.addMovement(motionEvent)
                // setSwiping(true) is reported on every down, before any swipe has been
                // recognized.
                callbacks.setSwiping(v, true)
                return false
            }

            // A cancelled gesture springs the view back to full opacity and its resting position,
            // then clears the gesture state; it falls through to the shared return false.
            MotionEvent.ACTION_CANCEL -> {
                if (velocityTracker == null) {
                    return false
                }
                view.animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(animationDuration)
                    .setListener(null)
                velocityTracker!!.recycle()
                velocityTracker = null
                deltaX = 0f
                downX = 0f
                downY = 0f
                swiping = false
                callbacks.setSwiping(v, false)
            }

            MotionEvent.ACTION_UP -> {
                if (velocityTracker == null) {
                    return false
                }
                // Measured from the raw down point; a negative value means the finger ended above
                // where it started.
                val deltaY = motionEvent.rawY - downY

                velocityTracker!!.addMovement(motionEvent)
                // Units of 1000 give velocities in pixels per second, the same units as
                // minFlingVelocity.
                velocityTracker!!.computeCurrentVelocity(1000)
                val velocityY = velocityTracker!!.yVelocity
                val absVelocityX = Math.abs(velocityTracker!!.xVelocity)
                val absVelocityY = Math.abs(velocityY)
                // The fling rule is tried only when the drag rule fails. It needs enough speed,
                // more vertical than horizontal speed, and a fling in the same vertical direction
                // as the final drag.
                var dismiss = false
                // Drag rule example: with viewHeight 200, an upward drag of 120 exceeds 200 / 2 =
                // 100 and dismisses, while 90 does not. The half uses integer division.
                if (deltaY < 0 && Math.abs(deltaY) > viewHeight / 2 && swiping) {
                    // dismiss
                    dismiss = true
                } else if (minFlingVelocity <= absVelocityY && absVelocityX < absVelocityY && swiping) {
                    // dismiss only if flinging in the same direction as dragging
                    dismiss = velocityY < 0 == deltaY < 0
                }
                // The view first slides up by its full height while fading out. Only when that
                // ends does a second animator shrink its layout height to 1, driven by
                // DismissAnimationUpdater mode 0, with DismissEndListener running last.
                if (dismiss) {

                    // dismiss
                    view.animate()
                        .translationY(-viewHeight.toFloat())
                        .alpha(0f)
                        .setDuration(animationDuration)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                val layoutParams = view.layoutParams
                                // The height is captured when the slide ends, so
                                // DismissEndListener can restore it after the collapse.
                                val originalHeight = view.height
                                val animator = ValueAnimator.ofInt(originalHeight, 1)
                                    .setDuration(animationDuration).apply {
                                        addListener(
                                            DismissEndListener(
                                                this@SwipeDismissTouchListener,
                                                layoutParams,
                                                originalHeight
                                            )
                                        )
                                        addUpdateListener(
                                            DismissAnimationUpdater(
                                                0,
                                                layoutParams,
                                                this@SwipeDismissTouchListener
                                            )
                                        )
                                    }
                                animator.start()
                            }
                        })
                } else if (swiping) {
                    // cancel
                    view.animate()
                        .translationY(0f)
                        .alpha(1f)
                        .setDuration(animationDuration)
                        .setListener(null)
                }
                // This runs whether or not the view was dismissed, so the next gesture starts
                // clean; the dismiss animations keep running after it.
                velocityTracker!!.recycle()
                velocityTracker = null
                deltaX = 0f
                downX = 0f
                downY = 0f
                swiping = false
                callbacks.setSwiping(v, false)
            }

            MotionEvent.ACTION_MOVE -> {
                if (velocityTracker == null) {
                    return false
                }
                velocityTracker!!.addMovement(motionEvent)
                val moveX = motionEvent.rawX - downX
                val deltaY = motionEvent.rawY - downY

                // Swipe start rule: the move must be upward, beyond the touch slop, with
                // horizontal travel under half the vertical. With slop 16, a move of (10, -30)
                // qualifies because 10 < 15, while (20, -30) does not. Once set, swiping stays
                // true until an up or cancel.
                if (deltaY < 0 && Math.abs(deltaY) > touchSlop && Math.abs(moveX) < Math.abs(
                        deltaY
                    ) / 2
                ) {
                    swiping = true

                    // deltaY is negative here, so the offset is -touchSlop. The view then trails
                    // the finger by the slop and starts near zero instead of jumping: at deltaY
                    // -30 with slop 16, the translation is -14.
                    swipeOffset = if (deltaY > 0) touchSlop else -touchSlop
                    // Keeps the parent from intercepting the rest of this gesture.
                    view.parent.requestDisallowInterceptTouchEvent(true)

                    // cancel button presses
                    val cancelEvent = MotionEvent.obtain(motionEvent)
                    // A cancel copy of this event, keeping its pointer index bits, goes straight
                    // to the view's onTouchEvent. This drops any pressed state the view built
                    // since the down, because earlier events were left to it.
                    cancelEvent.action =
                        MotionEvent.ACTION_CANCEL or (motionEvent.actionIndex shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    view.onTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                }

                if (swiping) {
                    // Stores the drag, capped at zero, for the offset applied at the top of
                    // onTouch to later events.
                    deltaX = Math.min(deltaY, 0f)
                    view.translationY = Math.min(deltaY - swipeOffset, 0f)
                    // Fade example: with viewHeight 200, a 50 pixel upward drag gives alpha 1 -
                    // 100 / 200 = 0.5, and a drag of 100 or more gives 0.
                    view.alpha = Math.max(
                        0f, Math.min(
                            1f, 1f - 2f * Math.abs(deltaX) / viewHeight
                        )
                    )

                    // Consuming each move while swiping keeps the view's own touch handling out of
                    // the drag.
                    return true
                }
            }

            else -> {
                // Any other action, such as a pointer event, is passed on.
                return false
            }
        }
        // Down, cancel, up, and moves that have not started a swipe all end here with false.
        return false
    }

    init {
        val configuration = ViewConfiguration.get(view.context)
        touchSlop = configuration.scaledTouchSlop
        // Sixteen times the platform minimum, in pixels per second, so only a quick flick passes
        // the fling rule.
        minFlingVelocity = 16 * configuration.scaledMinimumFlingVelocity

        // The platform short animation time in milliseconds, used for every slide, fade and
        // collapse here.
        animationDuration =
            view.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    /**
     * The callback interface used by [SwipeDismissTouchListener] to inform its client
     * about a successful dismissal of a swiped view.
     */
    interface SwipeCallbacks {
        /**
         * Called by DismissEndListener after the collapse, before the view's alpha, offset and
         * height are restored.
         */
        fun onDismiss(rowView: View)
        fun onTouchDown()
        /**
         * Set true at each down and false when an up or cancel ends a tracked gesture.
         */
        fun setSwiping(rowView: View, value: Boolean)
    }
}
