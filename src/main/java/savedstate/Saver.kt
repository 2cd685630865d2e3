/*
 * Adapts save and restore lambdas to the Compose Saver interface by forwarding each call.
 */
package savedstate

import androidx.compose.runtime.saveable.Saver as SaverInterface
import androidx.compose.runtime.saveable.SaverScope

class Saver<Original : Any, Saveable : Any>(
    private val save: SaverScope.(value: Original) -> Saveable?,
    private val restore: (value: Saveable) -> Original?
) : SaverInterface<Original, Saveable> {

    /**
     * The scope becomes the lambda's receiver, letting it check canBeSaved.
     */
    override fun SaverScope.save(value: Original): Saveable? = save.invoke(this, value)

    override fun restore(value: Saveable): Original? = restore.invoke(value)
}
