/*
 * Looks up a built-in class by fully qualified name. It takes the resolver of the built-ins
 * package's class descriptor from the holder's module and asks it for the classifier in built-ins
 * mode. The result is returned only when it is a ClassDescriptor.
 */
package app.builtins;

import app.common.ClassLookupMode;
import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import functions.Function1;
import names.ClassId;
import names.FqName;
import scopes.ClassResolver;

public final class BuiltInClassLookup implements Function1 {
    public final BuiltInsContainer holder;

    public BuiltInClassLookup(final BuiltInsContainer holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be an FqName; any other type fails with ClassCastException.
        final FqName fqName = (FqName) o;
        final ClassId builtInsPackage = BuiltInNames.BUILT_INS_PACKAGE;
        final BuiltInsContainer holder = this.holder;
        final ClassResolver resolver = holder.getModule().getClassDescriptor(builtInsPackage).getResolver();
        if (resolver == null) {
            BuiltInsContainer.fail(11);
            throw null;
        }
        final ClassifierDescriptor classifier = resolver.findClassifier(fqName, ClassLookupMode.FROM_BUILTINS);
        // Both failure paths below throw AssertionError instead of returning null, so any returned
        // value is a non-null ClassDescriptor.
        if (classifier == null) {
            throw new AssertionError("Built-in class " + builtInsPackage.describe(fqName) + " is not found");
        }
        if (classifier instanceof ClassDescriptor) {
            return classifier;
        }
        throw new AssertionError("Must be a class descriptor " + fqName + ", but was " + classifier);
    }
}
