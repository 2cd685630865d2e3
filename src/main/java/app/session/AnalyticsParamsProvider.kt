package app.session

import android.os.Bundle

/**
 * The parameters of a screen view: the screen's name and whether a player is logged in.
 */
class AnalyticsParamsProvider(
    private val screen: AnalyticsService.Screen,
    private val hasLogin: Boolean,
) : () -> Bundle {
    override fun invoke() = Bundle().apply {
        putString("screen_name", screen.name)
        putString("screen", screen.name)
        putBoolean("has_login", hasLogin)
    }
}
