package session

import android.content.Context
import java.io.IOException

/**
 * Reads a text file from the app's assets (the bundled fallback copies of the remote config and the account page).
 */
class AssetReader(private val context: Context) {
    /** The file's text, or null when it cannot be read. */
    fun read(fileName: String): String? = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }
}
