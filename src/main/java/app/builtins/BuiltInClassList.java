/*
 * Returns, on each call, a list of four class descriptors from the holder's module, one for each
 * of the four package ids in BuiltInNames.
 */
package app.builtins;

import java.util.Arrays;

import functions.Function0;

public final class BuiltInClassList implements Function0 {
    public final BuiltInsContainer holder;

    public BuiltInClassList(final BuiltInsContainer holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The list keeps the ids' order and has a fixed size, so callers cannot add or remove
        // entries.
        return Arrays.asList(
                this.holder.getModule().getClassDescriptor(BuiltInNames.BUILT_INS_PACKAGE),
                this.holder.getModule().getClassDescriptor(BuiltInNames.FIRST_EXTRA_PACKAGE),
                this.holder.getModule().getClassDescriptor(BuiltInNames.SECOND_EXTRA_PACKAGE),
                this.holder.getModule().getClassDescriptor(BuiltInNames.THIRD_EXTRA_PACKAGE)
        );
    }
}
