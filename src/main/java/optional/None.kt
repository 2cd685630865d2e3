package optional

/**
 * The absent [Optional].
 */
object None : Optional<Nothing>(null)
