/*
 * Logs a failed prepare-order request; no state is changed.
 */
package norretia

import logging.Logger

internal val PrepareOrderErrorHandler: (Throwable) -> Unit = { throwable: Throwable -> Logger.error(throwable, "Unable to prepare product order QR code.") }
