package resource

/**
 * The outcome of a repository fetch: its data, its error, or nothing to emit.
 */
sealed class Resource<out T> {
    class Success<out T>(val data: T) : Resource<T>()

    class Failure(val throwable: Throwable) : Resource<Nothing>()

    object Empty : Resource<Nothing>()
}
