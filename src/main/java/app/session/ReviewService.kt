package app.session

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.edit

/**
 * Asks the player once for a store rating after they have looked at their ticket results a few
 * times: counts those events and remembers that the request was made.
 */
class ReviewService(private val authStore: AuthStore) {
    private val preferences get() = authStore.preferences

    /** Enough events counted, and the player was not asked before. */
    val shouldAppRequestReview: Boolean
        get() = preferences.getInt(EVENT_COUNT, 0) >= EVENTS_BEFORE_REVIEW && !preferences.getBoolean(REQUESTED, false)

    fun incrementEventCount() = preferences.edit { putInt(EVENT_COUNT, preferences.getInt(EVENT_COUNT, 0) + 1) }

    /** Opens the app's page in the store, where the player can rate it; asks only this once. */
    fun requestReview(activity: Activity) {
        preferences.edit { putBoolean(REQUESTED, true) }
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"))
        )
    }

    private companion object {
        const val EVENT_COUNT = "review_event_count"
        const val REQUESTED = "review_requested"
        const val EVENTS_BEFORE_REVIEW = 3
    }
}
