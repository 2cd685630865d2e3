package app.tickets.ui

import android.animation.ValueAnimator
import nl.jalsatra.android.tickets.overview.CarouselLayoutManager
import runtime.ValueConversions

/**
 * Animator-listener for animation scrolling to a certain carousel position. It scrolls to the
 * [scrollPosition] defined in the constructor by calling the layout-manager's
 * [CarouselLayoutManager.scrollToPosition] method with the updated value provided by the animation.
 *
 * @property carouselLayoutManager The layout-manager for the carousel of dates.
 * @property scrollPosition The position to scroll to in the carousel.
 */
class CarouselScrollAnimatorListener(
    private val carouselLayoutManager: CarouselLayoutManager,
    private val scrollPosition: Int
) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * Runs on each animation frame. The animated value must be a Float, or the cast throws. It
     * becomes the layout manager's scrollOffset, and then the fixed position is laid out again
     * with the manager's own recycler and state.
     */
    override fun onAnimationUpdate(va: ValueAnimator) {
        with(carouselLayoutManager) {
            scrollOffset = ValueConversions.fromFloat(va.animatedValue as Float)
            scrollToPosition(

                scrollPosition,

                recycler,

                state
            )
        }
    }
}
