/*
 * Stores one value through CacheStore.put under a fixed key, type, expiry and per-user flag, so it
 * can serve as a success callback.
 */
package app.subscription

import java.lang.reflect.Type

class CachePutAction<T : Any>(
    private val cache: CacheStore,
    private val key: String,
    private val valueType: Type,
    private val validUntil: Long?,
    private val perUser: Boolean
) : (T) -> Unit {
    override fun invoke(p1: T) {
        cache.put<T>(
            key = key,
            valueType = valueType,
            value = p1,
            validUntil = validUntil,
            perUser = perUser
        )
    }
}
