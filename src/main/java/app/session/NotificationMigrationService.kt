package app.session

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The move of push notifications to Braze: whether this build migrates, the state of the old
 * notification channel, and the store holding the flags remembered about the old push setup.
 */
class NotificationMigrationService(
    val context: Context,
    val authStore: AuthStore,
) {
    /** Only a player who had the old push set-up (its flag is stored) is migrated. */
    val migrationEnabled: Boolean get() = authStore.preferences.contains("notificare_previously_enabled")

    /** Whether the channel exists and is not switched off by the user (API 26+). */
    fun isChannelEnabled(channelId: String): Boolean =
        NotificationManagerCompat.from(context).getNotificationChannelCompat(channelId)
            ?.let { it.importance != NotificationManagerCompat.IMPORTANCE_NONE } ?: false

    /** What the user's push settings say now compared with before the migration. */
    enum class PushState { PushAccepted, NeedsVerification, PushBlocked }
}
