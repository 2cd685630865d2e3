/*
 * Transformer that strips dismissed messages from each successful Emergency by running
 * DismissedMessagesRemover as a doOnSuccess side effect.
 */
package app.subscription

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import app.emergency.Emergency

internal class EmergencyMessagesFilter(private val source: Single<Emergency>, private val repository: EmergencyMessageRepository) : SingleTransformer<Emergency, Emergency> {
    override fun apply(upstream: Single<Emergency>): SingleSource<Emergency> {
        val remover = DismissedMessagesRemover(repository)
        // Uses the constructor's source, not upstream; filterEmergencyMessages passes the same
        // Single as both.
        return source.doOnSuccess(remover)
    }
}
