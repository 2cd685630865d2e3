/*
 * Records one step of type alias expansion, chained to the expansion it is nested in.
 */
package weldetix

import descriptors.TypeAliasDescriptor
import descriptors.TypeParameterDescriptor

class TypeAliasExpansion(
    val parent: TypeAliasExpansion?,
    val descriptor: TypeAliasDescriptor,
    val arguments: List<TypeProjection>,
    val substitutionMap: Map<TypeParameterDescriptor, TypeProjection>
) {

    object Factory {
        fun create(parent: TypeAliasExpansion?, typeAliasDescriptor: TypeAliasDescriptor, arguments: List<TypeProjection>): TypeAliasExpansion {
            // Pairs parameters with arguments by position through zip, so extra items on either
            // side are dropped; the keys are the parameters' original descriptors.
            val map = typeAliasDescriptor.typeConstructor.parameters.map { it.original }.zip(arguments).toMap()

            return TypeAliasExpansion(parent, typeAliasDescriptor, arguments, map)
        }
    }

    fun containsDescriptor(descriptor: TypeAliasDescriptor): Boolean {
        // Walks up the parent chain to tell whether this alias is already being expanded further
        // out.
        return if (this.descriptor == descriptor || parent != null && parent.containsDescriptor(descriptor)) true else false
    }
}
