/*
 * Removes one value provider from its registry key, dropping the key once no providers remain.
 */
package savedstate

import androidx.compose.runtime.saveable.SaveableStateRegistry as ValueRegistry

/**
 * The concrete class of the Unregister object returned by [ValueRegistry.registerProvider].
 */
class RegistryUnregister(
    private val registry: ValueRegistryImpl,
    private val key: String,
    private val valueProvider: () -> Any?
) : ValueRegistry.Entry {
    override fun unregister() {
        // Taking the list out first means a key left with no providers stays absent from the
        // registry.
        val list = registry.registered.remove(key)
        list?.remove(valueProvider)
        if (list != null && list.isNotEmpty()) {
            registry.registered[key] = list
        }
    }
}
