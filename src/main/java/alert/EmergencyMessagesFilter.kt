/*
 * Posts the emergency's enabled messages that list the current screen. Messages without screens
 * are dropped, and null messages posts null.
 */
package alert

import app.emergency.Emergency
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel

internal class EmergencyMessagesFilter(private val viewModel: EmergencyMessageViewModel) : (Emergency) -> Unit {
    override fun invoke(emergency: Emergency) {
        viewModel.emergencyMessages.postValue(emergency.messages?.filter { it.screens?.contains(viewModel.currentScreen) == true && it.enabled })
    }
}
