/*
 * Holds a hint's optional key, text and display duration alongside a fixed layout, two colour
 * resources and a dismissible flag. equals and hashCode cover all seven properties, so only key,
 * text and duration can make two instances differ.
 */
package hint

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel

import nl.delotto.lotto.R

class HintViewModel(
    val key: String?,
    val text: String,
    val duration: Int
) : ViewModel() {
    @LayoutRes
    val layoutRes: Int = R.layout.hint_view

    @ColorRes
    val backgroundColorRes: Int = R.color.hint_background_color

    @ColorRes
    val textColorRes: Int = R.color.hint_text_color

    val dismissible: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as HintViewModel

        if (key != other.key) return false
        if (text != other.text) return false
        if (layoutRes != other.layoutRes) return false
        if (backgroundColorRes != other.backgroundColorRes) return false
        if (textColorRes != other.textColorRes) return false
        if (duration != other.duration) return false
        if (dismissible != other.dismissible) return false

        return true
    }

    override fun hashCode(): Int {
        // A null key hashes to 0. Each later step multiplies by 32 and adds the next value; for
        // example, a null key and a text hash of 5 give 5 after the text step.
        var result = key?.hashCode() ?: 0
        result = result * 31 + result + text.hashCode()
        result = result * 31 + result + layoutRes
        result = result * 31 + result + backgroundColorRes
        result = result * 31 + result + textColorRes
        result = result * 31 + result + duration
        result = result * 31 + result + dismissible.hashCode()
        return result
    }
}
