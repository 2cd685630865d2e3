package app.platform

import androidx.datastore.preferences.protobuf.s0_2

/**
 * Pointer icon given by a platform icon type constant.
 */
class AndroidPointerIconType : PointerIcon {
    /**
     * The same for every instance, so all instances are equal and share one hash.
     */
    val type: Int = 1008

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != AndroidPointerIconType::class.java) return false

        other as AndroidPointerIconType

        // Equality depends only on type, which keeps it consistent with hashCode.
        return type == other.type
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return s0_2.q(StringBuilder("AndroidPointerIcon(type="), type, ')')
    }
}
