package app.scope

import app.common.ClassLookupMode
import app.common.ConfigProvider
import naming.FqName
import model.AuthManager
import model.ClassDescriptor

/**
 * The body is empty, so this accepts every name for any lookup mode and owner.
 */
public fun ConfigProvider.checkNameAgainstScope(
    lookupMode: ClassLookupMode,
    scopeOwner: ClassDescriptor,
    name: FqName
) {
    // Nothing is checked for class scope owners.
}

/**
 * This never rejects a name; the only effects are the two asString calls.
 */
public fun ConfigProvider.checkNameAgainstClassScope(
    lookupMode: ClassLookupMode,
    scopeOwner: AuthManager,
    name: FqName
) {
    // The string forms are computed but not used.
    scopeOwner.qualifiedName().asString()
    name.asString()
}
