/*
 * Holds a hint's title and message with a fixed type and icon. Equality and hashing cover all four
 * fields, so two hints match exactly when their title and message match.
 */
package hint

import androidx.annotation.DrawableRes

import nl.delotto.lotto.R

class Hint internal constructor(val title: String, val message: String) {
    val type: String = "shake"

    @DrawableRes
    val iconResId: Int = R.drawable.ic_phone_shake

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as Hint

        if (type != other.type) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (iconResId != other.iconResId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Each step multiplies by 32 (result times 31 plus result) before adding the next field's
        // hash; Int overflow wraps.
        result = result * 31 + result + title.hashCode()
        result = result * 31 + result + message.hashCode()
        result = result * 31 + result + iconResId
        return result
    }
}
