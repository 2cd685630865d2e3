/*
 * A field-free pointer icon: any two instances are equal, and its text always shows a null icon.
 */
package app.platform

import androidx.compose.ui.input.pointer.PointerIcon

class AndroidPointerIcon : PointerIcon {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class match is exact, so an instance of a subclass is never equal.
        if (other?.javaClass != AndroidPointerIcon::class.java) return false

        other as AndroidPointerIcon

        return true
    }

    // Hashing is not supported and always fails.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "AndroidPointerIcon(pointerIcon=null)"
    }
}
