/*
 * Extends a type provider with a receiver type.
 */
package typeContext

import weldetix.e0_2

internal interface TypedReceiver: TypeProvider {
    val receiverType: e0_2
}
