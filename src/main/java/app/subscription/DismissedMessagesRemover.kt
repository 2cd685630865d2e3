package app.subscription

import app.emergency.Emergency
import io.reactivex.functions.Consumer

internal class DismissedMessagesRemover(private val repository: EmergencyMessageRepository) : Consumer<Emergency> {
    /**
     * Changes the list in place, and null messages are skipped. Matching uses Message equality.
     */
    override fun accept(emergency: Emergency) {
        //remove any message that is present in the dismissed list
        emergency.messages?.removeAll(repository.dismissedMessages)
    }
}
