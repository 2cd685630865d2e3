/*
 * Declares the calls that look up member names and collect member information for a class
 * descriptor within a member scope. The get methods return lists of names. The collect methods
 * return nothing and take caller-supplied arguments such as aliasedTypeParameters or result. The
 * companion holds the shared composite instance.
 */
package app.descriptors

import lookup.LookupLocation
import naming.FqName
import model.ClassDescriptor
import deserialization.DeserializedClassDescriptor
import scopes.MemberScope

public interface DescriptorContributor {
    public companion object {
        /**
         * Built once, when the companion is initialized, and shared by every caller; because its
         * delegates list is empty, calls made through it yield nothing.
         */
        public val COMPOSITE: CompositeDescriptorContributor = CompositeDescriptorContributor()
    }

    public fun getFunctionNames(memberScope: MemberScope, thisDescriptor: ClassDescriptor): ArrayList<FqName>
    public fun getClassNestedNames(memberScope: MemberScope, thisDescriptor: DeserializedClassDescriptor): ArrayList<FqName>
    public fun getPropertyNames(memberScope: MemberScope, thisDescriptor: ClassDescriptor): ArrayList<FqName>
    public fun collectSupertypeInfo(
        memberScope: MemberScope,
        thisDescriptor: ClassDescriptor,
        name: FqName,
        fakeOverride: LookupLocation
    )
    public fun collectFunctions(
        memberScope: MemberScope,
        thisDescriptor: ClassDescriptor,
        name: FqName,
        aliasedTypeParameters: ArrayList<ClassDescriptor>
    )
    public fun collectFunctionsFromClass(
        memberScope: MemberScope,
        thisDescriptor: DeserializedClassDescriptor,
        name: FqName,
        aliasedTypeParameters: ArrayList<ClassDescriptor>
    )
    /**
     * Unlike getPropertyNames, this takes its output list from the caller instead of returning
     * one.
     */
    public fun collectPropertyNames(memberScope: MemberScope, thisDescriptor: ClassDescriptor, result: ArrayList<FqName>)
}
