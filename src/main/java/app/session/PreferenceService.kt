package app.session

import android.content.SharedPreferences
import android.net.Uri

/**
 * The preference service that the account and settings view models are handed: the session preferences
 * ([AuthStore]) together with the profile photo kept in them.
 */
class PreferenceService(preferences: SharedPreferences, private val imageService: ImageService) : AuthStore(preferences) {
    /** The player's profile photo as now kept, or null when there is none. */
    fun getPreference(): Uri? = imageService.getPhoto()
}
