package versioning

/** A version as its sequence of numbers, e.g. 1, 0, 7 for 1.0.7. */
open class BaseVersion(vararg val numbers: Int)
