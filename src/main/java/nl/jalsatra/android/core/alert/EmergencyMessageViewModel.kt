package nl.jalsatra.android.core.alert

import alert.AddEmergencyMessageCallback
import alert.AlertManager
import alert.EmergencyMessagesFilter
import alert.LogEmergencyError
import alert.PersistentExclamationAlertModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.emergency.Message
import app.emergency.Screen
import app.lotto.extensions.singleSubscribeOnObserveOnMain
import app.session.AnalyticsService
import app.subscription.EmergencyMessageRepository
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/**
 * The CMS emergency / maintenance messages of one screen: fetched whenever the screen resumes,
 * kept to the enabled, not dismissed messages for [currentScreen], and shown as alerts.
 */
class EmergencyMessageViewModel(
    val emergencyRepository: EmergencyMessageRepository,
    analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService, 0) {

    var currentScreen: Screen = Screen.Unknown

    val emergencyMessages = MutableLiveData<List<Message>?>()

    val messages: LiveData<List<Message>?> get() = emergencyMessages

    fun setScreen(screen: Screen) {
        currentScreen = screen
    }

    override fun onRefresh(initial: Boolean) {
        disposables += emergencyRepository.getEmergencyMessages().singleSubscribeOnObserveOnMain()
            .subscribeBy(LogEmergencyError, EmergencyMessagesFilter(this))
    }

    /** Shows each message as a lasting alert; a message swiped away is not shown again. */
    fun showMessages(messages: List<Message>?, activity: FragmentActivity) {
        messages?.forEach { message ->
            AlertManager.showAlert(activity, PersistentExclamationAlertModel(message.title, message.message, message.buttonTitle, message.buttonURL))
                .dismissListeners.add(AddEmergencyMessageCallback(this, message))
        }
    }
}
