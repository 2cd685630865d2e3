package logintypes

/**
 * Turns FragmentWrapperActivity's screen type into the "key_type" extra and back.
 */
object LoginTypeKeys {
    fun toKey(type: Int): String = type.toString()

    fun fromKey(key: String): Int = key.toInt()
}
