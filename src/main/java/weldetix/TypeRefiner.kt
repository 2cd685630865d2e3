/*
 * Declares refinement operations that build refined types, self-typed through T.
 */
package weldetix

import refinement.RefinableType

abstract class TypeRefiner<T:TypeRefiner<T>> {
    abstract fun refineType(typeRefiner: TypeRefiner<*>): RefinedType
    abstract fun getRefinedType(): RefinableType<out T>?
    abstract fun refineTypeArguments(typeRefiner: TypeRefiner<*>): RefinedType
}
