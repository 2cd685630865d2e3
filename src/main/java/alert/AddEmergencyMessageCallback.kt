/*
 * Once the alert holding a message has been removed, this adds that message to the repository's
 * dismissed messages.
 */
package alert

import app.emergency.Message
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel

internal class AddEmergencyMessageCallback(private val viewModel: EmergencyMessageViewModel, private val message: Message) : RemovalCallback {
    override fun onRemoved() {
        viewModel.emergencyRepository.dismissedMessages.add(message)
    }
}
