/*
 * Wraps a class descriptor as a TypeProvider. Equality and hash come only from the descriptor, so
 * wrappers around equal descriptors act as one key in sets and maps.
 */
package typeContext

import weldetix.e0_2
import li.e_2
import oi.b_2

internal class ClassLikeType(classDescriptor: b_2): TypeProvider, ClassDescriptorHolder {

    override val classDescriptor: e_2 = classDescriptor

    val classDescriptorAlias : e_2 = classDescriptor

    override fun equals(other: Any?): Boolean {
        // Any other kind of object gives null here, which the descriptor compares against.
        val otherClass: e_2? = (other as? ClassLikeType)?.classDescriptor
        return classDescriptor.equals(otherClass)
    }

    override val type: e0_2
        get() = classDescriptor.w()

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{${classDescriptor.w()}}"
    }
}
