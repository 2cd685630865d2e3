/*
 * Predicate that accepts a resolved type when its head's descriptor is non-null and is either a
 * container descriptor or a member descriptor.
 */
package app.ticket.filter

import descriptors.ContainerDescriptor
import descriptors.MemberDescriptor
import types.ResolvedType

object TicketTypeFilter : (ResolvedType) -> Boolean {
    override fun invoke(d: ResolvedType): Boolean {
        val productDescriptor = d.typeHead().descriptor()
        return productDescriptor != null &&
                (productDescriptor is ContainerDescriptor || productDescriptor is MemberDescriptor)
    }
}
