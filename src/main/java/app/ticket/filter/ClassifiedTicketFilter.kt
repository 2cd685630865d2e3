/*
 * Predicate that accepts a resolved type only when its head's descriptor is a member descriptor
 * whose container is a container descriptor.
 */
package app.ticket.filter

import descriptors.ContainerDescriptor
import descriptors.MemberDescriptor
import types.ResolvedType

object ClassifiedTicketFilter : (ResolvedType) -> Boolean {
    override fun invoke(d: ResolvedType): Boolean {
        val moneyDescriptor = d.typeHead().descriptor()
        return moneyDescriptor != null &&
                moneyDescriptor is MemberDescriptor &&
                moneyDescriptor.container() is ContainerDescriptor
    }
}
