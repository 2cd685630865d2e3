/*
 * After each edit, cell i is marked selected while the text is longer than i. For example, with
 * pinLength 4 and text "12", cells 0 and 1 are selected. The first pinLength children must be
 * PinCells. When the length reaches pinLength, completion is posted.
 */
package app.ui.common

import android.text.Editable
import android.text.TextWatcher
import nl.jalsatra.android.core.widget.PinEntryView

class PinTextWatcher(private val pinView: PinEntryView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        val textLength: Int = pinView.text?.length ?: 0

        // Update selection state of all cells
        for (i in 0 until pinView.pinLength) {
            val cell = pinView.getChildAt(i) as PinEntryView.PinCell
            cell.isSelected = textLength > i
        }
        if (textLength == pinView.pinLength) {
            // Posting with a 10 ms delay runs the listener outside this watcher callback. It fires
            // again each time the length returns to pinLength.
            pinView.postDelayed(PinCompletionRunnable(pinView), 10)
        }
    }
}
