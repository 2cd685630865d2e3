package app.play.overview

/**
 * Posted to run when the checkout warning window opens: shows the sales-closing message and counts down the
 * [warningSeconds] left.
 */
class SalesClosedTask(private val warningSeconds: Long, private val fragment: PlayOverviewFragment) : Runnable {
    override fun run() {
        fragment.viewModel.discountCode.value = fragment.getSalesClosedMessage(warningSeconds * 1000)
        SalesClosedTimer(warningSeconds * 1000, fragment).start()
    }
}
