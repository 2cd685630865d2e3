package app.session

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The app's push notifications on this device: whether the player lets the app show them.
 */
class NotificationService(val context: Context, val authStore: AuthStore) {
    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
