/*
 * Modifier element that exposes a pointer input filter as its host scope.
 */
package app.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputFilter as InputFilter

interface ComposeNodeHost : Modifier.Element {
    val hostScope: InputFilter
}
