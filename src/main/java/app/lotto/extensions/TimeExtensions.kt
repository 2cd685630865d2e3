package app.lotto.extensions

/**
 * Seconds from now (UTC) until this epoch second; negative once it has passed.
 */
fun Long.utcTimeInSeconds(): Long = this - System.currentTimeMillis() / 1000
