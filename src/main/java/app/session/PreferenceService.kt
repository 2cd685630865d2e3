package app.session

import android.net.Uri

/**
 * The preference service that the account and settings view models are handed.
 */
class PreferenceService(private val imageService: ImageService) {
    /** The player's profile photo as now kept, or null when there is none. */
    fun getPreference(): Uri? = imageService.getPhoto()
}
