/*
 * Attaches a binding to a layout whose root LinearLayout has no bound expressions, so the binding
 * only tracks whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class SingleLayoutBinding extends AbstractBinding {

    public long mDirtyFlags = -1L;

    public SingleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private SingleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the sole flag; it overwrites the all-ones start value from the field
                // initializer during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch(localFieldId) {
            default: return false;
        }
    }


    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        // Accepts any variable id and value without storing anything, and reports the variable as
        // handled.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Binding work is only clearing the flag, which makes hasPendingBindings return
                // false until the next invalidateAll.
                mDirtyFlags = 0x0L;
        }
    }
}
