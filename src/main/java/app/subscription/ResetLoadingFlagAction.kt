/*
 * Clears the repository's loading flag whenever an Emergency is emitted, whatever it contains.
 */
package app.subscription

import app.emergency.Emergency
import io.reactivex.functions.Consumer

internal class ResetLoadingFlagAction(private val repository: EmergencyMessageRepository) : Consumer<Emergency> {

    override fun accept(t: Emergency) {
        repository.loading = false
    }
}
