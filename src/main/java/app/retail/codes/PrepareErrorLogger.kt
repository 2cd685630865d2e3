package app.retail.codes

import logging.Logger

/**
 * A function which logs an error utilizing the [Logger].
 */
object PrepareErrorLogger : (Throwable) -> Unit {

    /**
     * Failures are only logged; no retry or state change happens here.
     */
    override fun invoke(throwable: Throwable) {
        Logger.error(throwable, "Unable to prepare product order QR code.")
    }
}
