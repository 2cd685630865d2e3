package app.play

/**
 * Posted to run when sales are five minutes from closing: starts the sales-closing countdown of [activity] then.
 */
class DelayedCountdown(private val activity: PlayActivity2) : Runnable {
    override fun run() = PlayActivity2.startCountDown(300 * 1000L, activity)
}
