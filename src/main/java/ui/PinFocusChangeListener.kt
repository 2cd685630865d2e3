package ui

import android.view.View
import android.widget.EditText
import nl.jalsatra.android.core.widget.PinEntryView

/**
 * Focus listener of the PIN field's hidden edit text: keeps the cursor after the typed digits and
 * passes the focus change on to the listener set on the [PinEntryView].
 */
class PinFocusChangeListener(
    private val editText: EditText,
    private val pinView: PinEntryView
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            editText.setSelection(editText.length())
        }
        pinView.onFocusChangeListener?.onFocusChange(pinView, hasFocus)
    }
}
