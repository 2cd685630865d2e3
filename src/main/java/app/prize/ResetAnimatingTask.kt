/*
 * Clears the prize view model's animating flag when run.
 */
package app.prize

class ResetAnimatingTask(private val viewModel: PrizeResultViewModel) : Runnable {
    override fun run() {
        viewModel.isAnimating.value = false
    }
}
