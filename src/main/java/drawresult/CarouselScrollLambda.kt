package drawresult

/**
 * Passes the carousel position to scrollToPosition on the current carousel RecyclerView.
 */
class CarouselScrollLambda(private val fragment: DrawResultFragment) : (Int)->Unit{
    override fun invoke(p1: Int) {
        fragment.requireBinding().carouselView.binding.carousel.scrollToPosition(p1)
    }

}
