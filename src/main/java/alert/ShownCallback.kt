/*
 * Callback that AlertView runs when its show animation ends.
 */
package alert

interface ShownCallback {
    fun onShown()
}
