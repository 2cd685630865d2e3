package nl.jalsatra.android.core.api.account

import com.squareup.moshi.Json

/**
 * An entry of the CMS account page menu: its name and url, whether it needs a login (none when null), whether it
 * opens in the app, and in which app version and login state it shows.
 */
data class MenuItem(
    @Json(name = "Name") val name: String,
    @Json(name = "Url") val url: String,
    @Json(name = "Authentication") val authentication: Authentication?,
    @Json(name = "Presentation") val presentation: Presentation?,
    @Json(name = "HideItem") val hideItem: HideItem?,
    @Json(name = "DisplayItem") val displayItem: DisplayItem?,
) {
    enum class Authentication { Required, Optional }

    enum class Presentation { InApp }

    enum class HideItem { Lite, Full }

    enum class DisplayItem { Always, LoggedIn, LoggedOut }
}
