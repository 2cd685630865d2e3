package savedstate

import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateRegistry as ValueRegistry
import androidx.compose.runtime.saveable.Saver as SaverInterface
import androidx.compose.runtime.saveable.SaverScope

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
        SaverScope { registry.canBeSaved(it) }.save(valueState.value)
    }
}
