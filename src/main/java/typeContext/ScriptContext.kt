/*
 * Type context for a script whose descriptor may be null, linked to an optional root context.
 */
package typeContext

import weldetix.e0_2
import kj.f_2
import li.a_2

class ScriptContext(val scriptDescriptor: a_2?, receiverType: e0_2, override val typeScope: f_2?, rootContextInfo: TypeProvider?) :
    TypeContextBase(receiverType, rootContextInfo), TypeScopeOwner {

    override fun toString(): String {
        return "Cxt { $scriptDescriptor }"
    }
}
