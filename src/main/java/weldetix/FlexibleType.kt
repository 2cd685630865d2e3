/*
 * Models a type given as a pair of lower and upper bounds, where a subclass chooses one delegate
 * type that answers for arguments, constructor, annotations, nullability and member scope.
 * Arguments and constructor are final, so subclasses cannot answer them other than through the
 * delegate. Rendering is left to each subclass, while toString uses the debug renderer.
 */
package weldetix

import renderer.DescriptorRenderer
import renderer.RenderingOptions
import scopes.MemberScope
import typemodel.FlexibleTypeMarker

abstract class FlexibleType constructor(val lowerBound: KotlinType, val upperBound: KotlinType) : UnwrappedType(), FlexibleTypeMarker {

    abstract val delegate: KotlinType

    final override val arguments: List<TypeProjection>
        get() = delegate.arguments

    final override val constructor: TypeConstructor
        get() = delegate.constructor

    override val annotations: TypeAnnotations
        get() = delegate.annotations

    override val isMarkedNullable: Boolean
        get() = delegate.isMarkedNullable

    override val memberScope: MemberScope
        get() = delegate.memberScope

    abstract fun render(renderer: DescriptorRenderer, options: RenderingOptions): String

    override fun toString(): String {
        return DescriptorRenderer.DEBUG_TEXT.render(this)
    }
}
