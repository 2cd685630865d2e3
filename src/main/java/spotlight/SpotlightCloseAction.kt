/*
 * A click handler for the spotlight's close target that records a button close, clicks the given
 * view and then dismisses the dialog.
 */
package spotlight

import android.app.Dialog
import android.view.View
import analytics.CloseReason

internal class SpotlightCloseAction(
    private val fragment: SpotlightDialogFragment,
    private val anchorView: View,
    private val dialog: Dialog
) : () -> Unit {

    override operator fun invoke() {
        // Runs before dismiss, while the fragment is still attached, which the lazy view model
        // needs for its context on first use.
        fragment.trackClose(CloseReason.Button)
        anchorView.performClick()
        // Dismissing leads to the fragment's onDismiss and then to its dismissListener.
        dialog.dismiss()
    }
}
