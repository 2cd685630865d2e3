package spotlight

import android.app.Dialog
import android.view.MotionEvent
import android.view.View

/**
 * A touch anywhere on the spotlight overlay is tracked, passed on as a click on the overlay and closes the dialog.
 */
internal class SpotlightTouchListener(
    private val fragment: SpotlightDialogFragment,
    private val dialogView: View,
    private val dialog: Dialog
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            fragment.trackInteraction(SpotlightInteractionType.Overlay)
            dialogView.performClick()
            dialog.dismiss()
        }
        return true
    }
}
