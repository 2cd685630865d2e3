/*
 * Adds cache writes to a Single: invoke returns the constructor's source, not its argument, with
 * each success value written by a CachePutAction that holds the same key, type, expiry and
 * per-user flag.
 */
package app.subscription

import io.reactivex.Single
import io.reactivex.SingleSource
import java.lang.reflect.Type

class CacheFetchAction<T : Any>(
    private val source: Single<T>,
    private val cache: CacheStore,
    private val key: String,
    private val valueType: Type,
    private val validUntil: Long?,
    private val perUser: Boolean
) : (Single<T>) -> SingleSource<T> {
    override fun invoke(p1: Single<T>): SingleSource<T> {
        val putAction = CachePutAction<T>(
            cache = cache,
            valueType = valueType,
            key = key,
            validUntil = validUntil,
            perUser = perUser
        )
        return source.doOnSuccess { putAction(it) }
    }
}
