package app.platform

import ui.Modifier

/**
 * A modifier element that exposes its InputFilter through hostScope.
 */
interface ComposeNodeHost : Modifier.Element {
    val hostScope: InputFilter
}
