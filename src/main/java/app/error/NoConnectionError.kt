package app.error

import nl.jalsatra.android.core.error.Error

/** The error a screen shows when the device has no connection; the draw selection clears it rather than showing it. */
class NoConnectionError(exception: Throwable, errorMessage: String) : Error(exception, errorMessage)
