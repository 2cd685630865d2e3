/*
 * Called by SpotlightDialogFragment from onDismiss, whichever way the dialog closed.
 */
package spotlight

internal interface DismissListener {
    fun onDismiss()
}
