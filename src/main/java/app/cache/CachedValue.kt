package app.cache

/**
 * A cache read: the stored value, or null when missing, expired or stored for another user.
 */
class CachedValue<T>(private val value: T?) {
    fun value(): T? = value
}
