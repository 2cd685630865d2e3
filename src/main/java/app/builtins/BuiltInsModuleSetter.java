/*
 * Assigns a module to a built-ins holder exactly once when invoked. A second call on a holder that
 * already has a module throws AssertionError naming both the current and the new module.
 */
package app.builtins;

import functions.Function0;
import modules.ModuleDescriptor;
import platform.PlatformBuiltInsContainer;

public final class BuiltInsModuleSetter implements Function0 {
    public final ModuleDescriptor module;
    public final BuiltInsContainer holder;

    /**
     * Takes the platform holder but stores it under the general BuiltInsContainer type.
     */
    public BuiltInsModuleSetter(final PlatformBuiltInsContainer holder, final ModuleDescriptor module) {
        this.holder = holder;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        final BuiltInsContainer holder = this.holder;
        final ModuleDescriptor module = this.module;
        if (holder.module != null) {
            throw new AssertionError("Built-ins module is already set: " + holder.module + " (attempting to reset to " + module + ")");
        }
        holder.module = module;
        return null;
    }
}
