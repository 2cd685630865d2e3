package binding

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener

/**
 * Text watcher of a two-way bound text: each change of the text is reported to [listener].
 */
class TextChangeWatcher(private val listener: InverseBindingListener) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        listener.onChange()
    }
}
