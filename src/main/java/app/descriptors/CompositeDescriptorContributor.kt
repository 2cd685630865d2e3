/*
 * Combines several DescriptorContributor instances by passing every call on to each entry of
 * delegates, in list order. The get methods gather each delegate's names into one new ArrayList,
 * keeping delegate order and duplicates. The collect methods hand the same arguments to every
 * delegate in turn, so any list argument is shared, and whatever an earlier delegate adds is
 * visible to later ones.
 */
package app.descriptors

import lookup.LookupLocation
import naming.FqName
import model.ClassDescriptor
import deserialization.DeserializedClassDescriptor
import scopes.MemberScope

public class CompositeDescriptorContributor : DescriptorContributor {
    /**
     * This is a non-overridable val fixed to an empty list, so here every get method returns an
     * empty ArrayList and every collect method returns without doing anything.
     */
    public val delegates: List<DescriptorContributor> = emptyList()

    public override fun getFunctionNames(
        memberScope: MemberScope,
        thisDescriptor: ClassDescriptor
    ): ArrayList<FqName> {
        // flatMapTo appends each delegate's list to a fresh ArrayList, so the caller owns the
        // result and no delegate's list is changed.
        return delegates.flatMapTo(ArrayList()) { it.getFunctionNames(memberScope, thisDescriptor) }
    }

    public override fun getClassNestedNames(
        memberScope: MemberScope,
        thisDescriptor: DeserializedClassDescriptor
    ): ArrayList<FqName> {
        return delegates.flatMapTo(ArrayList()) { it.getClassNestedNames(memberScope, thisDescriptor) }
    }

    public override fun getPropertyNames(
        memberScope: MemberScope,
        thisDescriptor: ClassDescriptor
    ): ArrayList<FqName> {
        return delegates.flatMapTo(ArrayList()) { it.getPropertyNames(memberScope, thisDescriptor) }
    }

    public override fun collectSupertypeInfo(
        memberScope: MemberScope,
        thisDescriptor: ClassDescriptor,
        name: FqName,
        fakeOverride: LookupLocation
    ) {
        // The delegates run one after another with the same arguments, and nothing is merged or
        // returned.
        for (delegate in delegates) {
            delegate.collectSupertypeInfo(memberScope, thisDescriptor, name, fakeOverride)
        }
    }

    public override fun collectFunctions(
        memberScope: MemberScope,
        thisDescriptor: ClassDescriptor,
        name: FqName,
        aliasedTypeParameters: ArrayList<ClassDescriptor>
    ) {
        for (delegate in delegates) {
            delegate.collectFunctions(memberScope, thisDescriptor, name, aliasedTypeParameters)
        }
    }

    public override fun collectFunctionsFromClass(
        memberScope: MemberScope,
        thisDescriptor: DeserializedClassDescriptor,
        name: FqName,
        aliasedTypeParameters: ArrayList<ClassDescriptor>
    ) {
        for (delegate in delegates) {
            delegate.collectFunctionsFromClass(memberScope, thisDescriptor, name, aliasedTypeParameters)
        }
    }

    public override fun collectPropertyNames(
        memberScope: MemberScope,
        thisDescriptor: ClassDescriptor,
        result: ArrayList<FqName>
    ) {
        // All delegates write into the one caller-supplied result list rather than into lists of
        // their own.
        for (delegate in delegates) {
            delegate.collectPropertyNames(memberScope, thisDescriptor, result)
        }
    }
}
