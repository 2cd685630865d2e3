package extensions

import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows [clearIcon] while the layout's field holds text; tapping it empties the field and runs [onClear].
 */
fun TextInputLayout.clearIconListener(clearIcon: View, onClear: () -> Unit) {
    val field = editText ?: return
    clearIcon.isVisible = !field.text.isNullOrEmpty()
    field.doAfterTextChanged { clearIcon.isVisible = !it.isNullOrEmpty() }
    clearIcon.setOnClickListener {
        field.text = null
        onClear()
    }
}
