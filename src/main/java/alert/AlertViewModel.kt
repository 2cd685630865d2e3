/*
 * Holds an alert's texts, icon and behaviour flags, plus fixed layout and colour resources, which
 * AlertView reads to build and time the view.
 */
package alert

import androidx.lifecycle.ViewModel
import nl.delotto.lotto.R

open class AlertViewModel(
    val title: String?,
    val text: String,
    val enableInfiniteDuration: Boolean,
    val dismissOnTouch: Boolean,
    val iconRes: Int,
    val dismissable: Boolean,
) : ViewModel() {

    /**
     * These are the same for every instance, yet they are still compared in equals and mixed into
     * hashCode.
     */
    val layoutResId: Int = R.layout.default_alert_container
    val backgroundColorRes = R.color.alert_background_color
    val textColorRes = R.color.alert_text_color

    /**
     * Value equality over every property, so AlertView equality and the manager's queue checks
     * treat alerts with identical content as one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlertViewModel

        if (title != other.title) return false
        if (text != other.text) return false
        if (layoutResId != other.layoutResId) return false
        if (enableInfiniteDuration != other.enableInfiniteDuration) return false
        if (dismissOnTouch != other.dismissOnTouch) return false
        if (backgroundColorRes != other.backgroundColorRes) return false
        if (textColorRes != other.textColorRes) return false
        if (iconRes != other.iconRes) return false
        if (dismissable != other.dismissable) return false

        return true
    }

    /**
     * Each step computes 31r + h + r, which is 32r + h, from the running value r and field h.
     * Booleans count as 1231 or 1237, and a null title starts r at 0.
     */
    override fun hashCode(): Int {

        var result = if (title != null) title.hashCode() else 0
        result = 31 * result + text.hashCode() + result
        result = 31 * result + layoutResId + result
        result = 31 * result + (if (enableInfiniteDuration) 1231 else 1237) + result
        result = 31 * result + (if (dismissOnTouch) 1231 else 1237) + result
        result = 31 * result + backgroundColorRes + result
        result = 31 * result + textColorRes + result
        result = 31 * result + iconRes + result
        result = 31 * result + (if (dismissable) 1231 else 1237) + result
        return result
    }
}
