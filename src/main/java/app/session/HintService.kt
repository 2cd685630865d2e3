package app.session

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Remembers which one-time hints and tutorials were shown: one "hint_shown_<key>" flag per key in
 * the given preferences, as the number chooser reads them.
 */
class HintService(private val preferences: SharedPreferences) {
    fun shouldShow(key: String): Boolean = !preferences.getBoolean("hint_shown_$key", false)

    fun markShown(key: String) = preferences.edit { putBoolean("hint_shown_$key", true) }
}
