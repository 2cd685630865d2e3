/*
 * Decides once, when the ViewModel is built, whether the user must be asked again about push
 * notifications during a move to Braze. Stored flags that describe earlier notification settings
 * are compared with the current system setting, with the old notification channel and, on Android
 * 13 and later, with the POST_NOTIFICATIONS permission to pick a PushState. migrationState emits
 * true only when migration is enabled, not yet done and the state is PushBlocked. Accepted or
 * verification states instead mark the migration done through markMigratedToBraze.
 */
package nl.jalsatra.android.home

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.core.content.ContextCompat
import app.lotto.extensions.mapLiveData
import logging.Logger
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.session.AnalyticsService
import app.session.NotificationMigrationService
import app.session.NotificationMigrationService.PushState

class NotificationMigrationViewModel(
    analyticsService: AnalyticsService,
    private val notificationMigrationService: NotificationMigrationService
) : TrackingViewModel(analyticsService, 0) {

    /**
     * Computed during construction; later preference changes do not update it.
     */
    val migrationState: MutableLiveData<Boolean> = notificationMigrationService.authStore.run {
        val notificareWasEnabled = preferences.getBoolean("notificare_previously_enabled", false)
        val notificareSystemWasEnabled = preferences.getBoolean("notifactions_system_enabled", false)
        val notificareChannelWasEnabled = preferences.getBoolean("notifactions_channel_enabled", false)
        // Channels exist only from Android O, so earlier versions count the old channel as
        // enabled.
        val notificareChannelIsCurrentlyEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationMigrationService.isChannelEnabled("notificare_channel_default")
        } else {
            true
        }

        val systemPushCurrentlyEnabled = preferences.getBoolean("notifications_system_currently_enabled", false)
        // A denied POST_NOTIFICATIONS permission on Android 13 and later overrides every stored
        // flag and yields PushBlocked.
        val implicitRejection = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
            notificationMigrationService.context,
            "android.permission.POST_NOTIFICATIONS"
        ) != PackageManager.PERMISSION_GRANTED

        Logger.tag("Braze migration")
        Logger.log(
            "hasMigratedToBraze = ${preferences.getBoolean("notifications_has_migrated_to_braze", false)} " +
                "- notificareWasEnabled = $notificareWasEnabled - notificareSystemWasEnabled $notificareSystemWasEnabled - notificareChannelWasEnabled $notificareChannelWasEnabled " +
                "- notificareChannelIsCurrentlyEnabled $notificareChannelIsCurrentlyEnabled - systemPushCurrentlyEnabled $systemPushCurrentlyEnabled"
        )

        // Example: previously enabled, with system push on before and off now, gives PushBlocked;
        // system push on both times, with the channel enabled before and disabled now, gives
        // channelDiff true and NeedsVerification.
        val value = when {
            implicitRejection -> PushState.PushBlocked
            notificareWasEnabled -> when {
                notificareSystemWasEnabled != systemPushCurrentlyEnabled -> {
                    if (!systemPushCurrentlyEnabled || !notificareChannelIsCurrentlyEnabled) {
                        if (systemPushCurrentlyEnabled) {
                            PushState.NeedsVerification
                        } else {
                            PushState.PushBlocked
                        }
                    } else {
                        PushState.PushAccepted
                    }
                }
                notificareSystemWasEnabled || systemPushCurrentlyEnabled -> {
                    // channelDiff is true when the channel went from enabled to disabled or was
                    // disabled both times.
                    val channelDiff = if (notificareChannelWasEnabled != notificareChannelIsCurrentlyEnabled) {
                        !notificareChannelIsCurrentlyEnabled
                    } else {
                        !notificareChannelWasEnabled && !notificareChannelIsCurrentlyEnabled
                    }

                    if (channelDiff) {
                        PushState.NeedsVerification
                    } else {
                        PushState.PushAccepted
                    }
                }
                else -> PushState.PushBlocked
            }
            // Not previously enabled: a system setting that turned on needs verification, and one
            // that turned off counts as blocked.
            notificareSystemWasEnabled != systemPushCurrentlyEnabled -> {
                if (systemPushCurrentlyEnabled) {
                    PushState.NeedsVerification
                } else {
                    PushState.PushBlocked
                }
            }

            notificareSystemWasEnabled || systemPushCurrentlyEnabled -> {
                PushState.NeedsVerification
            }
            else -> PushState.PushBlocked
        }

        // Once notifications_has_migrated_to_braze is set, here or by BaseHomeActivity.onResume,
        // this always yields false.
        MutableLiveData<PushState>().apply { this.value = value }.run {
            if (notificationMigrationService.migrationEnabled && !preferences.getBoolean("notifications_has_migrated_to_braze", false)) {
                mapLiveData {
                    Logger.tag("Braze migration")
                    Logger.log("Got state $it")
                    when (it) {
                        // Accepted and verification states complete the migration as a side effect
                        // of the mapping and ask nothing more.
                        PushState.PushAccepted, PushState.NeedsVerification -> {
                            markMigratedToBraze()
                            false
                        }
                        PushState.PushBlocked -> true
                    }
                }
            } else {
                MutableLiveData<Boolean>().apply { this.value = false }
            }
        }
    }

    /**
     * Writes the migrated flag and the opted-in flag, the same key RationaleViewModel sets, then
     * removes the old default channel; NotificationManagerCompat does nothing for channels below
     * Android O.
     */
    fun markMigratedToBraze() {
        notificationMigrationService.authStore.preferences.edit {
            putBoolean(
                "notifications_has_migrated_to_braze",
                true
            )
        }
        notificationMigrationService.authStore.preferences.edit { putBoolean("notication_opted_in", true) }

        val notificationManagerCompat = NotificationManagerCompat.from(notificationMigrationService.context)
        notificationManagerCompat.deleteNotificationChannel("notificare_channel_default")
    }
}
