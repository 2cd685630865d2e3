package drawresult

/**
 * Passes the carousel position to b0 on the current carousel RecyclerView.
 */
class CarouselScrollLambda(private val fragment: DrawResultFragment) : (Int)->Unit{
    override fun invoke(p1: Int) {
        fragment.requireBinding().carouselView.binding.carouselRecycler.b0(p1)
    }

}
