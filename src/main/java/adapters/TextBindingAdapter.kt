package adapters

import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The text binding adapters that the binding classes call: the library's TextViewBindingAdapter
 * methods, the watcher with only its inverse-binding listener.
 */
object TextBindingAdapter {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic
    fun getTextString(view: TextView): String = TextViewBindingAdapter.getTextString(view)

    @JvmStatic
    fun setTextWatcher(view: TextView, textAttrChanged: InverseBindingListener?) =
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged)
}
