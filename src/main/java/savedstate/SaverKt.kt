/*
 * Factory that wraps save and restore functions into a Saver, with no extra checks or conversion.
 */
package savedstate

import androidx.compose.runtime.saveable.SaverScope

private val IdentitySave = { _: SaverScope, value: Any? -> value }
private val IdentityRestore = { value: Any -> value }
private val identitySaver = createSaver<Any, Any>(IdentitySave, IdentityRestore)

/**
 * Creates a [Saver] from the given [save] and [restore] functions.
 */
fun <Original : Any, Saveable : Any> createSaver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?
): Saver<Original, Saveable> {
    // Returns a new Saver per call; the lambdas are stored as given.
    return Saver(
        save = save,
        restore = restore
    )
}
