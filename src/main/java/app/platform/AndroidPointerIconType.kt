/*
 * Pointer icon whose type is fixed at 1008. Equality and hash use only that value, so every
 * instance equals every other and hashes to 1008.
 */
package app.platform

import androidx.compose.ui.input.pointer.PointerIcon

/**
 * Pointer icon given by a platform icon type constant.
 */
class AndroidPointerIconType : PointerIcon {
    val type: Int = 1008

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != AndroidPointerIconType::class.java) return false

        other as AndroidPointerIconType

        return type == other.type
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
