/*
 * Type context for a class. It has no root context, and toString shows its type and descriptor.
 */
package typeContext

import weldetix.e0_2
import kj.f_2
import li.e_2

class ClassContext(val classDescriptor: e_2, receiverType: e0_2, override val typeScope: f_2?) :
    TypeContextBase(receiverType, null), TypeScopeOwner {

    override fun toString(): String {
        return "${this.type}: Ctx { $classDescriptor }"
    }
}
