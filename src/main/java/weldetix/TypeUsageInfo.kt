/*
 * Keeps the given type parameters in a plain Java-visible field. Its open members, including
 * hashCode, each throw NullPointerException here, so they give a result only when a subclass
 * overrides them.
 */
package weldetix

import descriptors.TypeParameterDescriptor

open class TypeUsageInfo(howThisTypeIsUsed: Int, typeParameters: Set<TypeParameterDescriptor>?, type: KotlinType?) {
    @JvmField
    val typeParameterSet: Set<TypeParameterDescriptor>? = typeParameters

    open val type: KotlinType
        get() {
            throw NullPointerException()
        }

    open val usage: Int
        get() {
            throw NullPointerException()
        }

    open val typeParameters: Set<TypeParameterDescriptor>
        get() {
            throw NullPointerException()
        }

    open fun withTypeParameter(typeParameter: TypeParameterDescriptor): TypeUsageInfo {
        throw NullPointerException()
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
