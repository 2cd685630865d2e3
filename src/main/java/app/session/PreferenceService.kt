package app.session

import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit

/**
 * The preference service that the account and settings view models are handed: the session preferences
 * ([AuthStore]) together with the profile photo kept in them.
 */
class PreferenceService(preferences: SharedPreferences, private val imageService: ImageService) : AuthStore(preferences) {
    /** The player's profile photo as now kept, or null when there is none. */
    fun getPreference(): Uri? = imageService.getPhoto()

    /** Whether the player opted in to notifications, as the notification rationale screens keep it. */
    val notificationsOptedIn: Boolean get() = preferences.getBoolean("notication_opted_in", false)

    /** The dark-mode choice kept under "theme_mode"; a new choice is applied at once. */
    var themeMode: Int
        get() = preferences.getInt("theme_mode", 0)
        set(value) {
            preferences.edit { putInt("theme_mode", value) }
            applyThemeMode(value)
        }
}
