/*
 * Backs the permission rationale screen with observable texts, icon and visibility flags, which
 * start empty except that rationaleVisible is true and loadingVisible is false.
 * setNotificationOptIn records the user's choice: a yes is stored and sent to Braze, and either
 * answer is logged as an analytics event.
 */
package nl.jalsatra.android.home

import android.os.Bundle
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType
import logging.Logger
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.session.AnalyticsService
import app.session.FeatureService
import app.session.NotificationService
import app.session.SessionService

class RationaleViewModel(
    sessionService: SessionService,
    analyticsService: AnalyticsService,
    featureService: FeatureService,
    private val notificationService: NotificationService
) : TrackingViewModel(analyticsService, 0) {

    /**
     * Read once at construction.
     */
    val featureEnabled: Boolean = featureService.feature

    val titleText: MutableLiveData<String> = MutableLiveData()
    val messageText: MutableLiveData<String> = MutableLiveData()
    val detailText: MutableLiveData<String> = MutableLiveData()
    val buttonText: MutableLiveData<String> = MutableLiveData()
    val iconResource: MutableLiveData<Int> = MutableLiveData()
    val rationaleVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    val loadingVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Declining writes no preference and leaves Braze unchanged, so only the analytics event
     * records it. If Braze has no current user, the subscription update is skipped while the
     * preference is still stored.
     */
    fun setNotificationOptIn(optIn: Boolean) {
        if (optIn) {
            notificationService.authStore.preferences.edit { putBoolean("notication_opted_in", true) }
            Logger.log("Setting user as opted-in BRAZE")
            Braze.getInstance(notificationService.context).currentUser?.setPushNotificationSubscriptionType(
                NotificationSubscriptionType.OPTED_IN
            )
        }

        val bundle = Bundle()
        bundle.putString("interaction_status", if (optIn) "Toegestaan" else "Geblokkeerd")
        analyticsService.logEvent(18, "Toestemming notificaties aangepast", 10, bundle)
    }
}
