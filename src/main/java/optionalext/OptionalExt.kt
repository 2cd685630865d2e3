package optionalext

import optional.Optional

/**
 * This value as an [Optional]: None when null.
 */
fun <T> T?.toOptional(): Optional<T> = Optional.wrap(this)
