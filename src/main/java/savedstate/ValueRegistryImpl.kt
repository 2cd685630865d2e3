package savedstate

import androidx.compose.runtime.saveable.SaveableStateRegistry as ValueRegistry

class ValueRegistryImpl(
    restored: Map<String, List<Any?>>?,
    private val canBeSaved: (Any) -> Boolean
) : ValueRegistry {
    /**
     * A map of key to a list of restored values. Each call to [consumeRestored] for a key
     * unwraps the current first entry in the list for that key, until the list is empty, and
     * then [consumeRestored] returns null.
     */
    private val restored = restored?.toMutableMap() ?: mutableMapOf()

    /**
     * Keeps track of all the registered value providers for a given key.
     */
    internal val registered = mutableMapOf<String, MutableList<() -> Any?>>()

    override fun canBeSaved(value: Any) = canBeSaved.invoke(value)

    /**
     * Calls all [registered] value providers and returns a map of their current values by their key.
     */
    override fun performSave(): Map<String, List<Any?>> {
        // Unconsumed restored values are carried over, so they survive a save even without a
        // provider.
        val map: MutableMap<String, List<Any?>> = restored.toMutableMap()
        registered.forEach { (key, list) ->
            if (list.size == 1) {
                val value = list[0]()
                if (value != null) {
                    // An unsaveable value throws IllegalStateException.
                    check(canBeSaved(value))
                    map[key] = listOf(value)
                }
            } else {
                // if we have more than 1 provider we need to save a list of values
                val values = ArrayList<Any?>(list.size)
                repeat(list.size) {
                    val value = list[it]()
                    check(value == null || canBeSaved(value))
                    values.add(value)
                }
                map[key] = values
            }
        }
        return map
    }

    /**
     * For "k" -> [a, b], calls return a, then b, then null. An empty list is removed and yields
     * null.
     */
    override fun consumeRestored(key: String): Any? {
        val list = restored.remove(key)
        var result: Any? = null
        if (list != null && list.isNotEmpty()) {
            result = list[0]
            if (list.size > 1) {
                restored[key] = list.subList(1, list.size)
            }
        }
        return result
    }

    override fun registerProvider(key: String, valueProvider: () -> Any?): ValueRegistry.Entry {
        // A blank key throws IllegalArgumentException.
        require(!key.isBlank()) {
            "Registered key is empty or blank"
        }
        // Duplicate keys are allowed; providers are appended in registration order.
        registered.getOrPut(key) {
            mutableListOf()
        }.add(valueProvider)
        return RegistryUnregister(this, key, valueProvider)
    }
}
