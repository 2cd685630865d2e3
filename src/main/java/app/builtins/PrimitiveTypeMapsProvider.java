/*
 * Builds three lookup maps between primitive types, their Kotlin types and their array types by
 * resolving each type name through the holder. The maps are packed into one ClassMappings.
 */
package app.builtins;

import functions.Function0;
import weldetix.KotlinType;

import java.util.EnumMap;
import java.util.HashMap;

public final class PrimitiveTypeMapsProvider implements Function0 {
    public final BuiltInsContainer holder;

    public PrimitiveTypeMapsProvider(final BuiltInsContainer holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        final EnumMap primitiveToArray = new EnumMap<PrimitiveType, KotlinType>(PrimitiveType.class);
        final HashMap kotlinTypeToPrimitiveArray = new HashMap<KotlinType, KotlinType>();
        final HashMap primitiveArrayToKotlinType = new HashMap<KotlinType, KotlinType>();
        // Both the element type name and the array type name of every PrimitiveType constant are
        // resolved. If two constants resolve to the same KotlinType, the later put replaces the
        // earlier one.
        for (final PrimitiveType primitiveType : PrimitiveType.values()) {
            final KotlinType kotlinType = BuiltInsContainer.findKotlinType(this.holder, primitiveType.typeName.asString());
            final KotlinType arrayKotlinType = BuiltInsContainer.findKotlinType(this.holder, primitiveType.arrayTypeName.asString());
            primitiveToArray.put(primitiveType, arrayKotlinType);
            kotlinTypeToPrimitiveArray.put(kotlinType, arrayKotlinType);
            // This map is the inverse of the one above, so callers can go from an array type back
            // to its element type.
            primitiveArrayToKotlinType.put(arrayKotlinType, kotlinType);
        }
        return new BuiltInsContainer.ClassMappings(primitiveToArray, kotlinTypeToPrimitiveArray, primitiveArrayToKotlinType);
    }
}
