package scoping

import provider.Provider

/** Scoping of the component's factories: each wrapped factory builds its object once, on the first get(). */
object Providers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> provider(factory: javax.inject.Provider<*>): Provider<T> {
        val instance = lazy { factory.get() as T }
        return object : Provider<T> {
            override fun get() = instance.value
        }
    }
}
