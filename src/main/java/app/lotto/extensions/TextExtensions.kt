package app.lotto.extensions

import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/**
 * Runs [action] each time the text of this field is changed to empty.
 */
fun TextView.onTextCleared(action: () -> Unit) {
    doAfterTextChanged { if (it.isNullOrEmpty()) action() }
}
