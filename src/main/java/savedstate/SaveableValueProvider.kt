package savedstate

import androidx.compose.runtime.State

/**
 * Provides the value to save by applying the current saver to the current value,
 * scoped to the given [registry].
 */
class SaveableValueProvider(
    private val saverLazy: State<SaverInterface<Any, Any>>,
    private val valueState: State<Any>,
    private val registry: ValueRegistry
) : () -> Any? {
    /**
     * The saver is read on every call, so a replaced saver applies from the next save.
     */
    override fun invoke(): Any? = with(saverLazy.value) {
        RegistryScope(registry).saveValue(valueState.value)
    }
}
