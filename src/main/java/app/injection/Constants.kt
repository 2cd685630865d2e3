package app.injection

import java.util.Locale

/**
 * The locale the app formats dates and numbers in, read by app.format.FormatUtils.
 */
object Constants {
    val APP_LOCALE: Locale = AppConstants.DUTCH_LOCALE
}
