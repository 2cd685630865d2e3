package app.session

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.content.edit
import java.io.File

/**
 * The player's profile photo on this device: the picture picked or taken (its uri), or the url it
 * is shown from, kept in the session preferences.
 */
class ImageService(private val context: Context, private val authStore: AuthStore) {
    var photoUri: Uri?
        get() = authStore.preferences.getString(PHOTO_URI, null)?.let(Uri::parse)
        set(value) = authStore.preferences.edit { putString(PHOTO_URI, value?.toString()) }

    var photoUrl: String?
        get() = authStore.preferences.getString(PHOTO_URL, null)
        set(value) = authStore.preferences.edit { putString(PHOTO_URL, value) }

    /** The photo shown, or null when the player has none. */
    fun getPhoto(): Uri? = photoUri ?: photoUrl?.let(Uri::parse)

    /** A file in the app's cache that the camera writes a new photo to, shared through the app's FileProvider. */
    fun createTempUri(): Uri = FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileprovider",
        File(context.cacheDir, "profile_photo.jpg"),
    )

    private companion object {
        const val PHOTO_URI = "profile_photo_uri"
        const val PHOTO_URL = "profile_photo_url"
    }
}
