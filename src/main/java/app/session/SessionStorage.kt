package app.session

import android.content.SharedPreferences
import com.squareup.moshi.Moshi

/**
 * Values kept as JSON in the session preferences, read back by key (the checked draw results table).
 */
class SessionStorage(val preferences: SharedPreferences, val moshi: Moshi) {

    /** The value stored under [key], or null when there is none. */
    inline fun <reified T> get(key: String): T? =
        preferences.getString(key, null)?.let { moshi.adapter(T::class.java).fromJson(it) }
}
