package app.lotto.extensions

import android.content.Context

/**
 * The browser helpers of this package as static calls, the form in which screens and bindings call them.
 */
object BrowserUtils {
    @JvmStatic
    fun openUrl(context: Context, redirectUrl: String, preferInApp: Boolean?) = context.openUrl(redirectUrl, preferInApp)

    @JvmStatic
    fun openNotificationSettings(context: Context) = context.openNotificationSettings()

    @JvmStatic
    fun isNightMode(context: Context) = context.isNightMode
}
