/*
 * Wraps an inflated done-status layout whose root is a ConstraintLayout and whose check and text
 * views are found by id into slots 1 and 2. The binding carries no variables or expressions, so
 * its only state is dirtyFlags: set to 1 by invalidateAll, cleared by executeBindings and tested
 * by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class DoneStatusBinding extends PlainBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdIndexes.put(R.id.done_check, 1);
        viewIdIndexes.put(R.id.done_text, 2);
    }

    public DoneStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
    }

    // The layout's views are mapped once before the base binding is built.
    private DoneStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id yet keeps nothing, since executeBindings updates no view.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
