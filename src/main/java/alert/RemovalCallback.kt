/*
 * Callback that RemoveFromParentTask runs after an alert view leaves its parent.
 */
package alert

interface RemovalCallback {
    fun onRemoved()
}
