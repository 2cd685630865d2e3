package drawresult

/**
 * Passes the tapped carousel position to smoothScrollToPosition on the current carousel RecyclerView.
 */
class CarouselScrollLambda(private val fragment: DrawResultFragment) : (Int)->Unit{
    override fun invoke(p1: Int) {
        fragment.requireBinding().carouselView.binding.carousel.smoothScrollToPosition(p1)
    }

}
