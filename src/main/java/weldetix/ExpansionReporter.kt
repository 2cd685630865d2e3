/*
 * Declares callbacks that receive events during type alias expansion: a variance mismatch between
 * two types for a type parameter, annotations, a substituted argument, and the type alias itself.
 * NoOpReporter gives every callback an empty body, for callers that must pass a reporter but want
 * to ignore all reports.
 */
package weldetix

import annotations.Annotations
import descriptors.TypeAliasDescriptor
import descriptors.TypeParameterDescriptor

interface ExpansionReporter {
    fun reportVarianceMismatch(
        variance: Variance?,
        firstType: AbstractType?,
        secondType: AbstractType?,
        typeParameter: TypeParameterDescriptor?
    )

    fun reportAnnotation(annotations: Annotations?)

    fun reportSubstitutedArgument(typeAlias: TypeAliasDescriptor, substitutedArgument: UnwrappedType)

    fun reportTypeAlias(typeAlias: TypeAliasDescriptor)

    object NoOpReporter : ExpansionReporter {
        override fun reportVarianceMismatch(
            variance: Variance?,
            firstType: AbstractType?,
            secondType: AbstractType?,
            typeParameter: TypeParameterDescriptor?
        ) {

        }

        override fun reportAnnotation(annotations: Annotations?) {

        }

        override fun reportSubstitutedArgument(typeAlias: TypeAliasDescriptor, substitutedArgument: UnwrappedType) {

        }

        override fun reportTypeAlias(typeAlias: TypeAliasDescriptor) {

        }

    }
}
