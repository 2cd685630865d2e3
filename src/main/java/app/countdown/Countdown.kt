package app.countdown

/**
 * Time left on a countdown, in whole seconds.
 */
class Countdown(val seconds: Long)
