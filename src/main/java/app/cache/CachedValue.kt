package app.cache

import optional.Optional

/**
 * A cache read: the stored value, or none when missing, expired or stored for another user.
 */
typealias CachedValue<T> = Optional<T>
